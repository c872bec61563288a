package app.home;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MainLoadingStartListener implements Response.ErrorListener {

    public final ShayariFragment host;

    public MainLoadingStartListener(ShayariFragment shayariFragment) {
        host = shayariFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // On error the progress bar is hidden and a toast tells of it; no other state changes.
        host.progressBar.setVisibility(View.GONE);
        Toast.makeText(host.progressBar.getContext(), "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
