/*
 * Builds the POST body for the total-size request. It carries only the jokes type and no offset,
 * and unlike the count requests it keeps no reference to the fragment passed in.
 */
package app.home;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class FragmentTypeRequest extends StringRequest {

    public FragmentTypeRequest(JokesFragment jokesFragment, int typedPOST, String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(typedPOST, s, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "જોક્સ");
        return params;
    }
}
