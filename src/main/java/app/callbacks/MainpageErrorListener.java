package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * Error callback for main-page requests; every failure is ignored.
 */
public class MainpageErrorListener implements Response.ErrorListener {
    public final Mainpage activity;

    public MainpageErrorListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
