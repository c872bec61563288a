/*
 * Lists the categories for the "type" intent extra in a two-column grid, loaded by a POST to
 * MAIN_URL + "gettextcat.php". The response must be a JSON array of objects with id, maincategory
 * and subcategory fields. Each object becomes a CategoryItem, and the finished list goes to a
 * CategoryAdapter together with the type. The progress bar is hidden on both success and error.
 * Interstitial and banner ads are started in onCreate and torn down in onPause and onDestroy.
 */
package gujarati.status.gujaratistatus.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.callbacks.AdManager;
import app.quotes.adapter.CategoryAdapter;
import app.quotes.model.CategoryItem;

import gujarati.status.gujaratistatus.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class textCategory extends AppCompatActivity {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ArrayList<CategoryItem> categories;
    public CategoryAdapter adapter;
    public String type;
    public SharedPreferences prefs;
    public LinearLayout bannerContainer,loadingAds;
    public ProgressBar progressBar;
    public AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_category);
        toolbar = findViewById(R.id.quotetool);
        setSupportActionBar(toolbar);
        setTitle("Category");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.textcatrecycle);
        progressBar = findViewById(R.id.textcatmainprogress);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setHasFixedSize(true);
        categories = new ArrayList<CategoryItem>();
       // getExtras() must be non-null here. The type feeds the ad tag, the request parameter and
       // the adapter.
       type = getIntent().getExtras().getString("type");
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();
        adManager = new AdManager(this);
        loadingAds = (LinearLayout) findViewById(R.id.loadingads);
        // The interstitial tag is the type plus "1", so a type "love" gives "love1".
        adManager.countAndShowInterstitial(getResources().getString(R.string.APP_ID), prefs.getString("ainterstial1", ""), getResources().getString(R.string.TESTING_ID1), prefs.getString("finterstial1", ""), getResources().getString(R.string.FB_TESTING_ID), type + "1", loadingAds,prefs.getInt("ac",3));
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        adManager.showBannerAd(bannerContainer, getResources().getString(R.string.APP_ID), prefs.getString("abanner1", ""), getResources().getString(R.string.TESTING_ID1), prefs.getString("fbanner1", ""), getResources().getString(R.string.FB_TESTING_ID));
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        Request<String> stringRequest = new StringRequest(Request.Method.POST, getResources().getString(R.string.MAIN_URL) + "gettextcat.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                String str = (String) response;
                try {
                    // The progress bar is hidden before parsing, so malformed JSON leaves an empty
                    // grid with no spinner and no toast, only a stack trace.
                    progressBar.setVisibility(View.GONE);
                    JSONArray jsonArray = new JSONArray(str);

                    for(int i = 0; i< jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CategoryItem item = new CategoryItem();
                        // The returned id is not stored, but a missing or non-integer id still
                        // throws JSONException, which stops parsing and skips setting the adapter
                        // for the whole response.
                        jsonObject.getInt("id");
                        item.mainCategory = (jsonObject.getString("maincategory"));
                        item.subCategory = (jsonObject.getString("subcategory"));
                        categories.add(item);
                    }
                    // The adapter is created only once, after every object is parsed, and receives
                    // the same type.
                    adapter = new CategoryAdapter(textCategory.this,categories,type);
                    recyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the spinner is hidden and a short toast is shown,
                // and the grid stays empty.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(textCategory.this, "Could not load categories", Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            public Map<String, String> getParams() {
                // The only POST field sent is "type", taken from the intent extra.
                final Map<String, String> params = new HashMap();
                //add params <key,value>

                params.put("type", type);
                return params;
            }
        };
        // 5000 ms timeout with one retry at the same timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        adManager.destroyBannerAds();
        adManager.destroyInterstitialAd(loadingAds);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // With no break, the superclass handler still runs after the back navigation.
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The interstitial is released on every pause, not only when the activity is destroyed.
        adManager.destroyInterstitialAd(loadingAds);
        super.onPause();
    }


}
