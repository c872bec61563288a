package app.callbacks;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategorySizeListener implements Response.Listener<String> {
    public final AllTextofCategory category;

    public CategorySizeListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void onResponse(String o) {
        String response = (String) o;
        try {
            JSONObject jsonObject;
            // Hidden before parsing, so it stays hidden even if the body is malformed.
            category.progressBar.setVisibility(View.GONE);
            JSONArray jsonArray = new JSONArray(response);
            jsonObject = jsonArray.getJSONObject(0);
            // Only the first element is read; its "size" must be a decimal integer string, e.g.
            // "120".
            category.totalCount = Integer.parseInt(jsonObject.getString("size"));
            Log.d("size", "" + category.totalCount);


        } catch (JSONException e) {

            e.printStackTrace();
        }
    }
}
