package app.callbacks;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import java.util.HashMap;
import java.util.Map;

public class CategoryCountRequest2 extends c.b.b.v.h {

    public final AllTextofCategory category;

    public CategoryCountRequest2(AllTextofCategory activity, int method, String url, c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.category = activity;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        // Same parameters as CategoryCountRequest: "num" is the number of quotes held, so 35
        // loaded sends num=35.
        params.put("num", "" + category.quotes.size());
        params.put("maincat", category.mainCategory);
        params.put("subcat", category.subCategory);
        return params;
    }
}
