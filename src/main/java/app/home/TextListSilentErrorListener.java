package app.home;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On an error the spinner is hidden and a toast tells of the failure.
 */
public class TextListSilentErrorListener implements Response.ErrorListener {

    public final SuvicharFragment fragment;

    public TextListSilentErrorListener(SuvicharFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.progressBar.getContext(), "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
