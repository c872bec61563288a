package app.home;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests the next Messages page by POST, with the number of quotes held as the offset.
 */
public class MessagesMoreRequest extends StringRequest {

    public final MessagesFragment fragment;
    public MessagesMoreRequest(MessagesFragment fragment, int method, String url,
                          Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read when Volley builds the request body, so this is allItems.size() at send time:
        // the quotes held, without the ad slots.
        params.put("num",fragment.allItems.size()+"");
        params.put("type","\u0aae\u0ac7\u0ab8\u0ac7\u0a9d");
        return params;
    }
}
