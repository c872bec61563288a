/*
 * Parses the first Messages page, a JSON array of quote objects, into QuoteItems and appends each
 * one to both items and allItems. It then builds the MixedQuotesAdapter over those two lists and
 * attaches it to the RecyclerView. Later pages go through adapter.addItems in
 * MessagesPageListener, so this listener is what creates the adapter they use.
 */
package app.home;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.quotes.adapter.MixedQuotesAdapter;
import app.quotes.model.QuoteItem;

public class MessagesFirstPageListener implements Response.Listener<String> {

    public final MessagesFragment fragment;

    public MessagesFirstPageListener(MessagesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        String res = response;
        try {
            // Hidden before parsing, so the spinner clears even when the body is not valid JSON.
            fragment.progressBar.setVisibility(View.GONE);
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
                // Both lists grow together here, so allItems.size() equals the number of quotes
                // parsed, e.g. 20 for a 20-object page.
                fragment.items.add(newItem);
                fragment.allItems.add(newItem);

            }

            if(!fragment.items.equals(null)) {
                fragment.adapter = new MixedQuotesAdapter(fragment.getActivity(), fragment.items, fragment.allItems);
                fragment.recyclerView.setAdapter(fragment.adapter);
            }

        } catch (JSONException e) {
            // If an object is missing a key, the quotes parsed before it stay in both lists, but
            // no adapter is set.
            e.printStackTrace();
        }

    }
}
