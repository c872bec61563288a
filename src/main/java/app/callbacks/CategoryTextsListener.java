package app.callbacks;

import android.view.View;

import com.android.volley.Response;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

import app.quotes.adapter.MixedQuotesAdapter;
import app.quotes.model.QuoteItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryTextsListener implements Response.Listener<String> {
    public final AllTextofCategory category;

    public CategoryTextsListener(AllTextofCategory activity) {
        this.category = activity;
    }

    @Override
    public void onResponse(String o) {
        String response = (String) o;
        try {
            JSONObject jsonObject;
            category.progressBar.setVisibility(View.GONE);
            JSONArray jsonArray = new JSONArray(response);
            // A missing key or wrong type throws and ends the loop; items already added stay in
            // both lists and no adapter is set.
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                QuoteItem quote = new QuoteItem();
                quote.id = jsonObject.getInt("id");
                quote.mainCategory = jsonObject.getString("maincat");
                quote.subCategory = jsonObject.getString("subcat");
                quote.text = jsonObject.getString("text");
                quote.views = jsonObject.getInt("view");
                quote.likes = jsonObject.getInt("like");


                category.quotes.add(quote);
                // Every quote goes into both lists, so they stay the same length.
                category.quoteListC.add(quote);
            }
            // equals(null) is false for a list, so the adapter is rebuilt and reattached after
            // every parsed response, even an empty one.
            if (!category.quotes.equals(null)) {
                category.adapter = new MixedQuotesAdapter(category, category.quotes, category.quoteListC);
                category.recyclerView.setAdapter(category.adapter);
            }

        } catch (JSONException e) {

            e.printStackTrace();
        }
    }
}
