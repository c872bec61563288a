package app.home;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import gujarati.status.gujaratistatus.R;

/**
 * Posted with a delay from the scroll listener. It sends the next-page request only if the
 * fragment is still resumed, and hides the loading layout either way.
 */
public class SuvicharDelayedLoader implements Runnable {

    public final SuvicharFragment fragment;

    public SuvicharDelayedLoader(SuvicharFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isResumed) {
            Request<String> request = new TextListMoreRequest(fragment, 1, fragment.getString(R.string.MAIN_URL) + "alltextget.php",
                    new TextListMoreListener(fragment), new TextListSilentErrorListener(fragment));
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
            Volley.newRequestQueue(fragment.getActivity()).add(request);
        }
        fragment.progressLayout.setVisibility(View.GONE);
    }
}
