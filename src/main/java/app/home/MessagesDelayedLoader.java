/*
 * Runs after the delay that MessagesFragment's scroll listener posts, and only while the fragment
 * is resumed. If so, it sends a POST (method 1) for the next Messages page through
 * MessagesMoreRequest. MessagesPageListener handles the returned rows, and
 * MessagesSilentErrorListener drops any failure.
 */
package app.home;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import gujarati.status.gujaratistatus.R;

public class MessagesDelayedLoader implements Runnable{

    public final MessagesFragment fragment;
    public MessagesDelayedLoader(MessagesFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only fetch the next page while the fragment is active
        if(fragment.isResumed) {

            RequestQueue requestQueue = Volley.newRequestQueue(fragment.getActivity());
            Request<String> jsonRequest = null;
            jsonRequest = new MessagesMoreRequest(fragment, 1, fragment.getString(R.string.MAIN_URL)+"alltextget.php",
                    new MessagesPageListener(fragment), new MessagesSilentErrorListener(fragment));

            // 5000 ms timeout, one retry and a backoff multiplier of 1, so the retry also waits
            // 5000 ms.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000,1,1));

            requestQueue.add(jsonRequest);
        }
        // Runs whether or not a request was sent, so the progress layout the scroll listener
        // showed is always hidden here; new rows arrive later through the listener.
        fragment.progressLayout.setVisibility(View.GONE);
    }
}
