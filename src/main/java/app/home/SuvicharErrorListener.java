package app.home;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SuvicharErrorListener implements Response.ErrorListener {

    public final SuvicharFragment host;

    public SuvicharErrorListener(SuvicharFragment suvicharFragment) {
        host = suvicharFragment;
    }

    /**
     * On error the progress bar is hidden and a toast tells of it. The lists stay as they are.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {

        host.progressBar.setVisibility(View.GONE);
        Toast.makeText(host.progressBar.getContext(), "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
