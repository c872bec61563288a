package app.callbacks;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * Response callback that discards whatever body the server returns.
 */
public class MainpageResponseListener implements c.b.b.p.b_2 {
    public final Mainpage activity;

    public MainpageResponseListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {

    }
}
