package app.home;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import c.b.b.p.a_2;
import c.b.b.t;

/**
 * Used for the size request. On failure the spinner is hidden, a toast tells of it, and totalSize
 * keeps its previous value.
 */
public class StatusErrorListener implements a_2, Response.ErrorListener {

    public final StatusFragment fragment;
    public StatusErrorListener(StatusFragment fragment){

        this.fragment = fragment;
    }

    /**
     * Errors are dropped. The lists and the progress bar stay as they are.
     */
    @Override
    public void a(t volleyError) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.progressBar.getContext(), "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
