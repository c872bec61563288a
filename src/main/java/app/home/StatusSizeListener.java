/*
 * Reads the Status total from a JSON array whose first object holds "size" as a string. For
 * example, [{"size":"120"}] sets totalSize to 120, which the fragment's scroll listener compares
 * with allItems.size(). An empty array or a missing key throws JSONException, and totalSize keeps
 * its previous value.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusSizeListener implements Response.Listener<String> {

    public final StatusFragment fragment;
    public StatusSizeListener(StatusFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        String res = response;
        try {
            fragment.progressBar.setVisibility(View.GONE);
            JSONArray arr = new JSONArray(res);
            JSONObject data = arr.getJSONObject(0);
            // The value is read as a string and then parsed, so "120" and 120 in the JSON both
            // give 120.
            fragment.totalSize = Integer.parseInt(data.getString("size"));
            Log.d("size",fragment.totalSize+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
