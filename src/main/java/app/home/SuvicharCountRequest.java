package app.home;

import java.util.HashMap;
import java.util.Map;

import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.v.h;

public class SuvicharCountRequest extends h {

    public final SuvicharFragment owner;

    public SuvicharCountRequest(SuvicharFragment suvicharFragment, int typedPOST, String s, b_2 listener, a_2 errorListener) {
        super(typedPOST, s, listener, errorListener);
        owner = suvicharFragment;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        // num is the number of quotes already held in cachedItems, without the ad slots, read each
        // time n() is called. For example, 40 loaded quotes give "40".
        params.put("num", "" + owner.cachedItems.size());
        params.put("type", "સુવિચાર");
        return params;
    }
}
