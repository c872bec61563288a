package app.callbacks;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * Response callback that ignores the body of every successful request.
 */
public class MainpageSilentResponseListener implements c.b.b.p.b_2 {
    public final Mainpage activity;

    public MainpageSilentResponseListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {

    }
}
