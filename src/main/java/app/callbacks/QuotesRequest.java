package app.callbacks;

import gujarati.status.gujaratistatus.activity.SpecialQuotes;

import java.util.HashMap;
import java.util.Map;

public class QuotesRequest extends c.b.b.v.h {

    public final SpecialQuotes activity;

    public QuotesRequest(SpecialQuotes activity, int method, String url,
                         c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Builds a fresh, empty map on every call, so no entries are supplied here.
     */
    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
