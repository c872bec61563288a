package app.home;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class MainCountRequest extends StringRequest {

    public final ShayariFragment owner;

    public MainCountRequest(ShayariFragment shayariFragment, int typedPOST, String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(typedPOST, s, listener, errorListener);
        owner = shayariFragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // num is the number of quotes already held in cachedItems, without the ad slots, read each time
        // getParams() is called. For example, 60 quotes give "60".
        params.put("num", "" + owner.cachedItems.size());
        params.put("type", "શાયરી");
        return params;
    }
}
