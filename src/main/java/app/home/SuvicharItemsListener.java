/*
 * Handles the first page of suvichar quotes. It parses a JSON array of quote objects and adds each
 * QuoteItem to both the fragment's items and cachedItems lists. It then creates a
 * MixedQuotesAdapter over those two lists and sets it on the RecyclerView. The adapter exists only
 * after this reply, so later appends rely on it. A JSONException keeps any items parsed before the
 * bad entry and sets no adapter; the progress bar is hidden either way.
 */
package app.home;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.quotes.adapter.MixedQuotesAdapter;
import app.quotes.model.QuoteItem;

import com.android.volley.Response;

public class SuvicharItemsListener implements Response.Listener<String> {

    public final SuvicharFragment host;

    public SuvicharItemsListener(SuvicharFragment suvicharFragment) {
        host = suvicharFragment;
    }

    @Override
    public void onResponse(String response) {
        String res = (String) response;
        try {
            host.progressBar.setVisibility(View.GONE);
            JSONArray jsonArray = new JSONArray(res);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobject = jsonArray.getJSONObject(i);
                QuoteItem item = new QuoteItem();
                item.id = jobject.getInt("id");
                item.mainCategory = jobject.getString("maincat");
                item.subCategory = jobject.getString("subcat");
                item.text = jobject.getString("text");
                item.views = jobject.getInt("view");
                item.likes = jobject.getInt("like");
                host.items.add(item);
                host.cachedItems.add(item);
            }
            if (!host.items.equals(null)) {
                host.adapter = new MixedQuotesAdapter(host.getActivity(), host.items, host.cachedItems);
                host.recyclerView.setAdapter(host.adapter);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
