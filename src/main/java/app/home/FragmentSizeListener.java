/*
 * Reads the total number of quotes from the size field of the first object in a JSON array and
 * stores it in totalSize, which gates paging in the scroll listener. A JSONException leaves
 * totalSize unchanged, though the progress bar is still hidden.
 */
package app.home;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class FragmentSizeListener implements Response.Listener<String> {

    public final JokesFragment host;

    public FragmentSizeListener(JokesFragment jokesFragment) {
        host = jokesFragment;
    }

    @Override
    public void onResponse(String response) {
        String res = (String) response;
        try {
            host.progressBar.setVisibility(View.GONE);
            JSONArray jsonArray = new JSONArray(res);
            JSONObject jo = jsonArray.getJSONObject(0);
            host.totalSize = Integer.parseInt(jo.getString("size"));
            Log.d("size",""+host.totalSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
