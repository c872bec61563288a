/* Volley's RequestQueue under the obfuscated name the app calls (c.b.b.o). */
package c.b.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public class o extends RequestQueue {

    public o(Cache cache, Network network) {
        super(cache, network);
    }

    /** Applies the request's retry policy, then queues it. */
    public void a(n request) {
        if (request.n_2 != null) {
            request.setRetryPolicy(request.n_2);
        }
        add(request);
    }
}
