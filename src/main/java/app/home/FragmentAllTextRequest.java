package app.home;

import java.util.HashMap;
import java.util.Map;

import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.v.h;

public class FragmentAllTextRequest extends h {

    public final JokesFragment owner;

    public FragmentAllTextRequest(JokesFragment jokesFragment, int typedPOST, String s, b_2 listener, a_2 errorListener) {
        super(typedPOST, s, listener, errorListener);
        owner = jokesFragment;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        // num is the number of items held when n() is called. It is 0 for the first request sent
        // from onCreateView.
        params.put("num", "" + owner.items.size());
        params.put("type", "જોક્સ");
        return params;
    }
}
