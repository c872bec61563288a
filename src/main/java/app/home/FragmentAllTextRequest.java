package app.home;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class FragmentAllTextRequest extends StringRequest {

    public final JokesFragment owner;

    public FragmentAllTextRequest(JokesFragment jokesFragment, int typedPOST, String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(typedPOST, s, listener, errorListener);
        owner = jokesFragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // num is the number of items held when getParams() is called. It is 0 for the first request
        // sent from onCreateView.
        params.put("num", "" + owner.items.size());
        params.put("type", "જોક્સ");
        return params;
    }
}
