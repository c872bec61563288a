package app.callbacks;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import java.util.HashMap;
import java.util.Map;

public class CategoryTextRequest extends c.b.b.v.h {
    public final AllTextofCategory category;

    public CategoryTextRequest(AllTextofCategory activity, int method, String url, c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.category = activity;
    }

    @Override
    public Map<String, String> n() {


        // Only the category pair is sent; unlike the count requests there is no "num" with the
        // current list size.
        Map<String, String> params = new HashMap<String, String>();
        params.put("maincat", category.mainCategory);
        params.put("subcat", category.subCategory);
        return params;
    }
}
