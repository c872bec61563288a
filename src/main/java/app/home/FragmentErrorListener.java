/*
 * Takes a JokesFragment but keeps no reference to it, and does nothing when a request fails.
 */
package app.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FragmentErrorListener implements Response.ErrorListener {

    public FragmentErrorListener(JokesFragment jokesFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
