package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

public class CategoryLoadingShowListener implements Response.ErrorListener {
    public final AllTextofCategory category;

    public CategoryLoadingShowListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On a failed request the progress bar is hidden and a toast tells of it.
        category.progressBar.setVisibility(View.GONE);
        Toast.makeText(category, "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
