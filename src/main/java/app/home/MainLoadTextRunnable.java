/*
 * When run, it sends ShayariFragment's next-page POST to alltextget.php through MainCountRequest,
 * whose offset is read from cachedItems as the body is built. Replies go to MainAppendListener and
 * failures to MainErrorListener. A paused fragment sends nothing, but progressLayout is hidden
 * regardless.
 */
package app.home;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import gujarati.status.gujaratistatus.R;

public class MainLoadTextRunnable implements Runnable {

    public final ShayariFragment host;

    public MainLoadTextRunnable(ShayariFragment shayariFragment) {
        host = shayariFragment;
    }

    @Override
    public void run() {
        if (host.isResumed) {
            RequestQueue requestQueue = Volley.newRequestQueue(host.getActivity());
            MainCountRequest request = new MainCountRequest(host, 1, host.getResources().getString(R.string.MAIN_URL) + "alltextget.php", new MainAppendListener(host), new MainErrorListener(host));
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
            requestQueue.add(request);
        }
        host.progressLayout.setVisibility(View.GONE);
    }
}
