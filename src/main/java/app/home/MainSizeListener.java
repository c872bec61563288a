package app.home;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import c.b.b.p.b_2;

public class MainSizeListener implements b_2 {

    public final ShayariFragment host;

    public MainSizeListener(ShayariFragment shayariFragment) {
        host = shayariFragment;
    }

    @Override
    public void a(Object response) {
        String res = (String) response;
        try {
            host.progressBar.setVisibility(View.GONE);
            // The progress bar is hidden before parsing, so it goes away even on a bad response.
            // An empty array or a missing "size" is caught and leaves totalQuotes unchanged, but a
            // non-numeric size throws NumberFormatException, which is not caught.
            JSONArray jsonArray = new JSONArray(res);
            JSONObject jo = jsonArray.getJSONObject(0);
            host.totalQuotes = Integer.parseInt(jo.getString("size"));
            Log.d("size",""+host.totalQuotes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
