/*
 * Fetches the next Status page once the delay posted by StatusFragment's scroll listener ends, but
 * only while the fragment is resumed. The request is a StatusCountRequest sent with method 1
 * (POST) to the same endpoint as the first page. StatusAppendListener receives the rows, and an
 * inline listener that does nothing receives errors.
 */
package app.home;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import gujarati.status.gujaratistatus.R;

public class StatusDelayedLoader implements Runnable{

    public final StatusFragment fragment;

    public StatusDelayedLoader(StatusFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void run() {

        // Only fetch the next page while the fragment is active
        if(fragment.isResumed){

            RequestQueue requestQueue = Volley.newRequestQueue(fragment.getActivity());
            Request<String> jsonRequest = null;
            jsonRequest = new StatusCountRequest(fragment, 1, fragment.getString(R.string.MAIN_URL)+"alltextget.php",
                    new StatusAppendListener(fragment), new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });

            // 5000 ms timeout, one retry and a backoff multiplier of 1, so the retry also waits
            // 5000 ms.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000,1,1));

            requestQueue.add(jsonRequest);
        }
        // Runs on both paths, so the progress layout shown before the delay is always hidden, even
        // when the fragment is paused.
        fragment.progressLayout.setVisibility(View.GONE);
    }
}
