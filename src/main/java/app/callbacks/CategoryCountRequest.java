package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import java.util.HashMap;
import java.util.Map;

public class CategoryCountRequest extends StringRequest {

    public final AllTextofCategory category;

    public CategoryCountRequest(AllTextofCategory activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.category = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Sends how many quotes are already held (quoteListC, without the ad slots) as "num", plus
        // the category pair; with 20 quotes loaded the request carries num=20.
        params.put("num", "" + category.quoteListC.size());
        params.put("maincat", category.mainCategory);
        params.put("subcat", category.subCategory);
        return params;
    }
}
