package app.callbacks;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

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
            RequestQueue queue = Volley.newRequestQueue(activity);
            // Sends the number of quotes held, and CategoryPageListener appends the result to the
            // existing adapter.
            Request<String> request = new CategoryCountRequest(activity, 1,
                    activity.getResources().getString(R.string.MAIN_URL) + "textcatwise.php",
                    new CategoryPageListener(activity), new CategoryErrorListener(activity));
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
            queue.add(request);
        }
        category.progressLayout.setVisibility(View.GONE);
    }
}
