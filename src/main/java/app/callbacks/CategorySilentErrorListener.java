package app.callbacks;

import android.view.View;
import android.widget.Toast;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

/**
 * Error callback for the first batch: the progress bar is hidden and a toast tells of the failure.
 */
public class CategorySilentErrorListener implements c.b.b.p.a_2 {
    public final AllTextofCategory category;

    public CategorySilentErrorListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void a(c.b.b.t error) {
        category.progressBar.setVisibility(View.GONE);
        Toast.makeText(category, "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
