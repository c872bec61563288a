package app.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores first-page errors. The fragment argument is accepted but not kept.
 */
public class StatusSilentErrorListener implements Response.ErrorListener {

    public StatusSilentErrorListener(StatusFragment fragment){

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
