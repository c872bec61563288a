package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

/**
 * Error callback for the first batch: the progress bar is hidden and a toast tells of the failure.
 */
public class CategorySilentErrorListener implements Response.ErrorListener {
    public final AllTextofCategory category;

    public CategorySilentErrorListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        category.progressBar.setVisibility(View.GONE);
        Toast.makeText(category, "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
