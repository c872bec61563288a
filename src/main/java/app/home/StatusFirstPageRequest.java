/*
 * Builds the POST body for the first Status page. num is the offset, taken from items.size(),
 * which is 0 on the first send because onCreateView has just created the list. type selects the
 * Status section and matches the value the size request sends.
 */
package app.home;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class StatusFirstPageRequest extends StringRequest {

    public final StatusFragment fragment;
    public StatusFirstPageRequest(StatusFragment fragment, int method, String url,
                                           Response.Listener<String> listener,
                                           Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("num",fragment.items.size()+"");
        params.put("type","\u0ab8\u0acd\u0a9f\u0ac7\u0a9f\u0ab8");
        return params;
    }
}
