package app.callbacks;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import java.util.HashMap;
import java.util.Map;

public class CategoryCountRequest extends c.b.b.v.h {

    public final AllTextofCategory category;

    public CategoryCountRequest(AllTextofCategory activity, int method, String url, c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.category = activity;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        // Sends how many quotes are already held (quoteListC, without the ad slots) as "num", plus
        // the category pair; with 20 quotes loaded the request carries num=20.
        params.put("num", "" + category.quoteListC.size());
        params.put("maincat", category.mainCategory);
        params.put("subcat", category.subCategory);
        return params;
    }
}
