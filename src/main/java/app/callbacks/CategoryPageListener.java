package app.callbacks;

import android.view.View;

import com.android.volley.Response;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import app.quotes.model.QuoteItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends a further page to the adapter set up by CategoryTextsListener.
 */
public class CategoryPageListener implements Response.Listener<String> {
    public final AllTextofCategory category;

    public CategoryPageListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void onResponse(String o) {
        String response = (String) o;
        try {
            JSONObject jsonObject;
            category.progressBar.setVisibility(View.GONE);
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                QuoteItem quote = new QuoteItem();
                quote.id = (jsonObject.getInt("id"));
                quote.mainCategory = (jsonObject.getString("maincat"));
                quote.subCategory = (jsonObject.getString("subcat"));
                quote.text = (jsonObject.getString("text"));
                quote.views = (jsonObject.getInt("view"));
                quote.likes = (jsonObject.getInt("like"));


                category.quoteListB.add(quote);
            }
            // If adapter is still null this call throws NullPointerException.
            category.adapter.addItems(category.quoteListB);

            // Clearing keeps this page out of the next addItems call; a parse error skips both
            // steps, and the catch below clears instead.
            category.quoteListB.clear();

        } catch (JSONException e) {
            // Quotes parsed before the bad one are dropped; the next offset asks for them again.
            category.quoteListB.clear();

            e.printStackTrace();
        }
    }
}
