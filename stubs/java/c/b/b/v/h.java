/* Volley's StringRequest under the obfuscated name the app calls (c.b.b.v.h); the app overrides
   n() for its POST fields. */
package c.b.b.v;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import c.b.b.n;
import c.b.b.p;
import c.b.b.t;

public class h extends n {

    public final p.b_2 listener;

    public h(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, error -> errorListener.a(new t(error)));
        this.listener = listener;
    }

    /** The POST fields; none unless a subclass gives them. */
    public Map<String, String> n() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return n();
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
