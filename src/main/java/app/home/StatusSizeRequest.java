/*
 * Builds the POST body for the Status total count. It sends only the type value, the same one the
 * first-page request uses, so the count and the pages refer to one section.
 */
package app.home;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class StatusSizeRequest extends StringRequest {

    public StatusSizeRequest(StatusFragment fragment, int method, String url,
                                    Response.Listener<String> listener,
                                    Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);

    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type","\u0ab8\u0acd\u0a9f\u0ac7\u0a9f\u0ab8");
        return params;
    }
}
