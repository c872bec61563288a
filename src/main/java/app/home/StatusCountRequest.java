package app.home;

import java.util.HashMap;
import java.util.Map;

import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.v.h;

public class StatusCountRequest extends h {

    public final StatusFragment owner;

    public StatusCountRequest(StatusFragment statusFragment, int typedPOST, String s, b_2 listener, a_2 errorListener) {
        super(typedPOST, s, listener, errorListener);
        owner = statusFragment;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        // num is the number of quotes already held in allItems, without the ad slots, read each time
        // n() is called. For example, 20 quotes give "20".
        params.put("num", "" + owner.allItems.size());
        params.put("type", "સ્ટેટસ");
        return params;
    }
}
