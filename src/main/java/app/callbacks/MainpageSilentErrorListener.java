package app.callbacks;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * Error callback that ignores every failure from main-page requests.
 */
public class MainpageSilentErrorListener implements c.b.b.p.a_2 {
    public final Mainpage activity;

    public MainpageSilentErrorListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.b.t error) {

    }
}
