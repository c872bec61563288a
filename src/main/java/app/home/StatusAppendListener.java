/*
 * Appends a later page of status quotes to StatusFragment's adapter. The reply is a JSON array,
 * and each object's id, maincat, subcat, text, view and like fields build one QuoteItem. The
 * progress bar is hidden before parsing starts, so a malformed reply still hides it. The adapter
 * must already exist when this runs, since addItems is called on it directly. Both success and
 * failure leave newItems empty, so one page never leaks into the next.
 */
package app.home;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.quotes.model.QuoteItem;

import com.android.volley.Response;

public class StatusAppendListener implements Response.Listener<String> {

    public final StatusFragment host;

    public StatusAppendListener(StatusFragment statusFragment) {
        host = statusFragment;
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
                // Items are gathered here, passed to the adapter in one call, then cleared.
                host.newItems.add(item);
            }
            host.adapter.addItems(host.newItems);
            host.newItems.clear();
        } catch (JSONException e2) {
            // Quotes parsed before the bad one are dropped; the next offset asks for them again.
            host.newItems.clear();
            e2.printStackTrace();
        }
    }
}
