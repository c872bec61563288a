/*
 * Reads the total quote count from the size field of the first object in a JSON array, stores it
 * in the fragment's totalQuotes and logs it under the size tag. The progress bar is hidden first,
 * and a JSONException leaves totalQuotes unchanged.
 */
package app.home;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class MainSizeListener implements Response.Listener<String> {

    public final ShayariFragment host;

    public MainSizeListener(ShayariFragment shayariFragment) {
        host = shayariFragment;
    }

    @Override
    public void onResponse(String response) {
        String res = (String) response;
        try {
            host.progressBar.setVisibility(View.GONE);
            JSONArray jsonArray = new JSONArray(res);
            JSONObject jo = jsonArray.getJSONObject(0);
            host.totalQuotes = Integer.parseInt(jo.getString("size"));
            Log.d("size",""+host.totalQuotes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
