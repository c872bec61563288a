package app.home;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests the next Suvichar page by POST, with the number of quotes held as the offset.
 */
public class TextListMoreRequest extends StringRequest {

    public final SuvicharFragment fragment;
    public TextListMoreRequest(SuvicharFragment fragment, int method, String url,
                          Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read when Volley builds the request body, so this is cachedItems.size() at send time:
        // the quotes held, without the ad slots.
        params.put("num",fragment.cachedItems.size()+"");
        params.put("type","\u0ab8\u0ac1\u0ab5\u0abf\u0a9a\u0abe\u0ab0");
        return params;
    }
}
