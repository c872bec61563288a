/* Volley's Request under the obfuscated name the app calls (c.b.b.n); n_2 is the retry policy
   that o.a(n) applies before queueing. */
package c.b.b;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

public abstract class n extends Request<String> {

    public RetryPolicy n_2;

    public n(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
