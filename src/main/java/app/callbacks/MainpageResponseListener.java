package app.callbacks;

import com.android.volley.Response;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * Response callback that discards whatever body the server returns.
 */
public class MainpageResponseListener implements Response.Listener<String> {
    public final Mainpage activity;

    public MainpageResponseListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

    }
}
