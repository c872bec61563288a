/*
 * Takes the response for a later page and turns each object in its JSON array into a QuoteItem.
 * The items gather in the host fragment's pendingItems, go to the adapter in one addItems call,
 * and the buffer is then emptied. The progress bar is hidden before parsing starts, so it is
 * hidden even when the response fails to parse.
 */
package app.home;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.quotes.model.QuoteItem;

import com.android.volley.Response;

/**
 * Appends one later Shayari page to the adapter that MainItemsListener built.
 */
public class MainAppendListener implements Response.Listener<String> {

    public final ShayariFragment host;

    public MainAppendListener(ShayariFragment shayariFragment) {
        host = shayariFragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            host.progressBar.setVisibility(View.GONE);
            // A missing key or a value of the wrong type throws JSONException and ends the loop at
            // that object.
            JSONArray jsonArray = new JSONArray((String) response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobject = jsonArray.getJSONObject(i);
                QuoteItem item = new QuoteItem();
                item.id = jobject.getInt("id");
                item.mainCategory = jobject.getString("maincat");
                item.subCategory = jobject.getString("subcat");
                item.text = jobject.getString("text");
                item.views = jobject.getInt("view");
                item.likes = jobject.getInt("like");
                host.pendingItems.add(item);
            }
            host.adapter.addItems(host.pendingItems);
            // Emptied so the next page's response starts from an empty buffer.
            host.pendingItems.clear();
        } catch (JSONException e) {
            // Quotes parsed before the bad one are dropped; the next offset asks for them again.
            host.pendingItems.clear();
            e.printStackTrace();
        }
    }
}
