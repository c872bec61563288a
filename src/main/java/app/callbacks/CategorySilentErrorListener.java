package app.callbacks;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

/**
 * Error callback that drops every failure without touching the screen.
 */
public class CategorySilentErrorListener implements c.b.b.p.a_2 {
    public final AllTextofCategory category;

    public CategorySilentErrorListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void a(c.b.b.t error) {

    }
}
