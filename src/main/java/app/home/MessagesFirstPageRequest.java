/*
 * Builds the POST body for the first Messages page. num is the offset, taken from items.size(),
 * which is 0 on the first send because onCreateView has just created the list. type selects the
 * section and is the same value the size and next-page requests send.
 */
package app.home;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class MessagesFirstPageRequest extends StringRequest {

    public final MessagesFragment fragment;
    public MessagesFirstPageRequest(MessagesFragment fragment, int method, String url,
                                           Response.Listener<String> listener,
                                           Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("num",fragment.items.size()+"");
        params.put("type","\u0aae\u0ac7\u0ab8\u0ac7\u0a9d");
        return params;
    }
}
