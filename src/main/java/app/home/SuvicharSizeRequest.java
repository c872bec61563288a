/*
 * A Volley string request for the total count whose POST body carries one fixed type parameter.
 */
package app.home;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for totalsize.php with Suvichar's type.
 */
public class SuvicharSizeRequest extends StringRequest {

    public SuvicharSizeRequest(SuvicharFragment fragment, int method, String url,
                               Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "\u0ab8\u0ac1\u0ab5\u0abf\u0a9a\u0abe\u0ab0");
        return params;
    }
}
