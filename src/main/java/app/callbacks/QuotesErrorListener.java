/*
 * Volley error callback for the special-quotes request; it keeps the SpecialQuotes activity it was
 * built with, but its handler does nothing with the error.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gujarati.status.gujaratistatus.activity.SpecialQuotes;

public class QuotesErrorListener implements Response.ErrorListener {

    public final SpecialQuotes activity;

    public QuotesErrorListener(SpecialQuotes activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {}
}
