package app.home;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Used for the size request. On failure the spinner stays visible and totalSize keeps its previous
 * value.
 */
public class StatusErrorListener implements Response.ErrorListener {

    public final StatusFragment fragment;
    public StatusErrorListener(StatusFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.VISIBLE);
    }
}
