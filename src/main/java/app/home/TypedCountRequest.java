package app.home;

import java.util.HashMap;
import java.util.Map;

import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.v.h;

public class TypedCountRequest extends h {

    public TypedCountRequest(ShayariFragment shayariFragment, int typedPOST, String s, b_2 listener, a_2 errorListener) {
        super(typedPOST, s, listener, errorListener);
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "શાયરી");
        return params;
    }
}
