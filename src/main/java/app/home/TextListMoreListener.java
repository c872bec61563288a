package app.home;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.quotes.model.QuoteItem;

/**
 * Appends one later page to the adapter of SuvicharFragment. The adapter must exist before this
 * runs.
 */
public class TextListMoreListener implements Response.Listener<String> {

    public final SuvicharFragment fragment;

    public TextListMoreListener(SuvicharFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        String res = response;
        try {
            fragment.progressBar.setVisibility(View.GONE);
            // An object missing one of the six keys throws and stops the loop; the catch below
            // empties pendingItems.
            JSONArray arr = new JSONArray(res);
            for (int i = 0; i < arr.length(); i++) {

                JSONObject data = arr.getJSONObject(i);
                QuoteItem newItem = new QuoteItem();
                newItem.id = data.getInt("id");
                newItem.mainCategory = data.getString("maincat");
                newItem.subCategory = data.getString("subcat");
                newItem.text = data.getString("text");
                newItem.views = data.getInt("view");
                newItem.likes = data.getInt("like");
                fragment.pendingItems.add(newItem);
            }

            fragment.adapter.addItems(fragment.pendingItems);
            // Emptied after the hand-off so the next page starts from an empty buffer.
            fragment.pendingItems.clear();

        } catch (JSONException e) {
            // Quotes parsed before the bad one are dropped; the next offset asks for them again.
            fragment.pendingItems.clear();
            e.printStackTrace();
        }

    }
}
