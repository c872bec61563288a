package app.callbacks;

import android.view.View;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

public class CategoryLoadingShowListener implements c.b.b.p.a_2 {
    public final AllTextofCategory category;

    public CategoryLoadingShowListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void a(c.b.b.t error) {
        // On a failed request the progress bar is shown again, not hidden.
        category.progressBar.setVisibility(View.VISIBLE);
    }
}
