/* Volley's VolleyError under the obfuscated name the app calls (c.b.b.t). */
package c.b.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {

    public t(Throwable cause) {
        super(cause);
    }
}
