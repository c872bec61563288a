package app.home;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class SuvicharCountRequest extends StringRequest {

    public final SuvicharFragment owner;

    public SuvicharCountRequest(SuvicharFragment suvicharFragment, int typedPOST, String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(typedPOST, s, listener, errorListener);
        owner = suvicharFragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // num is the number of quotes already held in cachedItems, without the ad slots, read each
        // time getParams() is called. For example, 40 loaded quotes give "40".
        params.put("num", "" + owner.cachedItems.size());
        params.put("type", "સુવિચાર");
        return params;
    }
}
