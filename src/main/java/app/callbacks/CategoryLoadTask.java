package app.callbacks;

import android.view.View;

import gujarati.status.gujaratistatus.R;
import gujarati.status.gujaratistatus.activity.AllTextofCategory;

public class CategoryLoadTask implements Runnable {
    public final AllTextofCategory category;

    public CategoryLoadTask(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void run() {
        // When the screen is not visible no request is made, but the progress layout is still
        // hidden.
        if (category.isVisible) {
            // Request the next page of texts for this category
            AllTextofCategory activity = category;
            c.b.b.o queue = b.s.u.Z(activity);
            // Sends the number of quotes held, and CategoryPageListener appends the result to the
            // existing adapter.
            c.b.b.n request = new CategoryCountRequest(activity, 1,
                    activity.getResources().getString(R.string.MAIN_URL) + "textcatwise.php",
                    new CategoryPageListener(activity), new CategoryErrorListener(activity));
            request.n_2 = new c.b.b.f(5000, 1, 1.0F);
            queue.a(request);
        }
        category.progressLayout.setVisibility(View.GONE);
    }
}
