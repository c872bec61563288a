package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import java.util.HashMap;
import java.util.Map;

public class CategoryCountRequest2 extends StringRequest {

    public final AllTextofCategory category;

    public CategoryCountRequest2(AllTextofCategory activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.category = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Same parameters as CategoryCountRequest: "num" is the number of quotes held, so 35
        // loaded sends num=35.
        params.put("num", "" + category.quotes.size());
        params.put("maincat", category.mainCategory);
        params.put("subcat", category.subCategory);
        return params;
    }
}
