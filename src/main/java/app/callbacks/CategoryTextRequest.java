package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import java.util.HashMap;
import java.util.Map;

public class CategoryTextRequest extends StringRequest {
    public final AllTextofCategory category;

    public CategoryTextRequest(AllTextofCategory activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.category = activity;
    }

    @Override
    public Map<String, String> getParams() {


        // Only the category pair is sent; unlike the count requests there is no "num" with the
        // current list size.
        Map<String, String> params = new HashMap<String, String>();
        params.put("maincat", category.mainCategory);
        params.put("subcat", category.subCategory);
        return params;
    }
}
