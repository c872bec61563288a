package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

/**
 * Error callback that ignores every failure, leaving the category screen unchanged.
 */
public class CategoryErrorListener implements Response.ErrorListener {
    public final AllTextofCategory category;

    public CategoryErrorListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
