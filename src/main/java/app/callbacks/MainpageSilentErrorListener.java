package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * Error callback that ignores every failure from main-page requests.
 */
public class MainpageSilentErrorListener implements Response.ErrorListener {
    public final Mainpage activity;

    public MainpageSilentErrorListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
