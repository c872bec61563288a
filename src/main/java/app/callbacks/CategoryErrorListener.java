package app.callbacks;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

/**
 * Error callback that ignores every failure, leaving the category screen unchanged.
 */
public class CategoryErrorListener implements c.b.b.p.a_2 {
    public final AllTextofCategory category;

    public CategoryErrorListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void a(c.b.b.t error) {

    }
}
