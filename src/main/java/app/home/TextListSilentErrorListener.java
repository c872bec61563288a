package app.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores errors. The fragment argument is accepted but not kept.
 */
public class TextListSilentErrorListener implements Response.ErrorListener {

    public TextListSilentErrorListener(SuvicharFragment fragment){

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
