package app.callbacks;

import com.android.volley.Response;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * Response callback that ignores the body of every successful request.
 */
public class MainpageSilentResponseListener implements Response.Listener<String> {
    public final Mainpage activity;

    public MainpageSilentResponseListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

    }
}
