/* Volley's DefaultRetryPolicy under the obfuscated name the app calls (c.b.b.f). */
package c.b.b;

import com.android.volley.DefaultRetryPolicy;

public class f extends DefaultRetryPolicy {

    public f(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
