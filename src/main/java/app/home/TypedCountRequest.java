/*
 * Builds the POST body for a ShayariFragment request. It carries only the shayari type and no
 * offset; the fragment argument is passed to the constructor but not kept.
 */
package app.home;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class TypedCountRequest extends StringRequest {

    public TypedCountRequest(ShayariFragment shayariFragment, int typedPOST, String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(typedPOST, s, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "શાયરી");
        return params;
    }
}
