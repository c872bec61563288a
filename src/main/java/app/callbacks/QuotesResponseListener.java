/*
 * Turns the text returned by the quotes request into SpecialQuote objects, appends them to the
 * activity's quotes list, then installs a new SpecialQuotesAdapter on the activity's list view.
 */
package app.callbacks;

import com.android.volley.Response;

import app.quotes.adapter.SpecialQuotesAdapter;
import app.quotes.model.SpecialQuote;

import gujarati.status.gujaratistatus.activity.SpecialQuotes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuotesResponseListener implements Response.Listener<String> {

    public final SpecialQuotes activity;

    public QuotesResponseListener(SpecialQuotes activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        String response = (String) result;
        try {
            // The body must be a top-level JSON array of objects, each with an int "id" and a
            // string "text". A missing or mistyped field throws JSONException, which ends the loop
            // with earlier quotes already appended and no new adapter set.
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                SpecialQuote quote = new SpecialQuote();
                jsonObject.getInt("id");
                quote.text = jsonObject.getString("text");
                activity.quotes.add(quote);
            }
            activity.quotesAdapter = new SpecialQuotesAdapter(activity,activity.quotes);
            activity.quotesList.setAdapter(activity.quotesAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
