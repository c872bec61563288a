package app.home;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class FragmentCountRequest extends StringRequest {

    public final JokesFragment owner;

    public FragmentCountRequest(JokesFragment jokesFragment, int typedPOST, String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(typedPOST, s, listener, errorListener);
        owner = jokesFragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // num is the number of quotes already held in allItems, without the ad slots, read each time
        // getParams() is called. For example, 20 quotes give "20".
        params.put("num",""+owner.allItems.size());
        params.put("type","જોક્સ");
        return params;
    }
}
