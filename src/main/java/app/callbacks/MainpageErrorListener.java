package app.callbacks;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * Error callback for main-page requests; every failure is ignored.
 */
public class MainpageErrorListener implements c.b.b.p.a_2 {
    public final Mainpage activity;

    public MainpageErrorListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.b.t error) {

    }
}
