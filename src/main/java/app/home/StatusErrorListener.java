package app.home;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class StatusErrorListener implements Response.ErrorListener {

    public final StatusFragment fragment;
    public StatusErrorListener(StatusFragment fragment){

        this.fragment = fragment;
    }

    /**
     * Used for the size request. On failure the spinner is hidden, a toast tells of it, and
     * totalSize keeps its previous value.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.progressBar.getContext(), "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
