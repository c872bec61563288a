/*
 * Takes the count response and stores the first object's size value, parsed as an int, in the
 * fragment's totalSize, hiding the progress bar first.
 */
package app.home;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores the total item count used by the end-of-list check in SuvicharFragment.
 */
public class SuvicharSizeListener implements Response.Listener<String> {

    public final SuvicharFragment fragment;

    public SuvicharSizeListener(SuvicharFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            fragment.progressBar.setVisibility(View.GONE);
            // For example, [{"size":"120"}] sets totalSize to 120. A non-numeric string throws
            // NumberFormatException, which this catch does not handle.
            fragment.totalSize = Integer.parseInt(new JSONArray(response).getJSONObject(0).getString("size"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
