package app.home;

import java.util.HashMap;
import java.util.Map;

import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.v.h;

public class FragmentTypeRequest extends h {

    public FragmentTypeRequest(JokesFragment jokesFragment, int typedPOST, String s, b_2 listener, a_2 errorListener) {
        super(typedPOST, s, listener, errorListener);
    }

    @Override
    public Map<String, String> n() {
        // Only the type is sent. The fragment argument is not kept, so no count goes with this
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("type", "જોક્સ");
        return params;
    }
}
