/*
 * Volley string request tied to a SpecialQuotes activity; method, URL and both callbacks go
 * straight to StringRequest, and the reply reaches the response listener as a String.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import gujarati.status.gujaratistatus.activity.SpecialQuotes;

import java.util.HashMap;
import java.util.Map;

public class QuotesRequest extends StringRequest {

    public final SpecialQuotes activity;

    public QuotesRequest(SpecialQuotes activity, int method, String url,
                         Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // An empty map means Volley sends no form parameters with this request.
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
