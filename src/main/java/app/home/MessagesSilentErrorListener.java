/*
 * Error listener for later Messages pages that does nothing, so a failed page leaves the list as
 * it was.
 */
package app.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MessagesSilentErrorListener implements Response.ErrorListener {

    public MessagesSilentErrorListener(MessagesFragment fragment){

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
