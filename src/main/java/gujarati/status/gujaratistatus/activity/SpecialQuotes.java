/*
 * Shows the special quotes in a two-column staggered grid, loaded by a single POST to
 * getspecialquote.php as the screen is created. The same onCreate asks AdManager to count toward
 * and possibly show an interstitial, and to fill a banner, using IDs from resources and the
 * "mysession" preferences. Every ad is released in both onPause and onDestroy, each time before
 * the superclass call.
 */
package gujarati.status.gujaratistatus.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.callbacks.AdManager;
import app.callbacks.QuotesErrorListener;
import app.callbacks.QuotesRequest;
import app.callbacks.QuotesResponseListener;
import app.quotes.adapter.SpecialQuotesAdapter;
import app.quotes.model.SpecialQuote;

import gujarati.status.gujaratistatus.R;

import java.util.ArrayList;

public class SpecialQuotes extends AppCompatActivity {

    public Toolbar toolbar;
    public RecyclerView quotesList;
    public SpecialQuotesAdapter quotesAdapter;

    /**
     * Starts empty in onCreate. The request's listeners receive this activity and can use it to
     * reach the list.
     */
    public ArrayList<SpecialQuote> quotes;

    public AdManager adsHelper;
    public SharedPreferences prefs;

    public LinearLayout bannerContainer;
    public LinearLayout adsLoadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_quotes);

        toolbar = findViewById(R.id.sqtool);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        quotes = new ArrayList<>();

        prefs = getSharedPreferences("mysession",MODE_PRIVATE);
        prefs.edit();

        adsHelper = new AdManager(this);

        adsLoadingLayout = (LinearLayout) findViewById(R.id.loadingads);
        getResources().getString(R.string.FB_APP_ID);
        // The interstitial call receives the app ID, the stored ad unit IDs for both networks with
        // their testing IDs, the key "sq1", the loading overlay, and the "ac" preference (3 when
        // unset).
        adsHelper.countAndShowInterstitial(
                getResources().getString(R.string.APP_ID),
                prefs.getString("ainterstial1",""),
                getResources().getString(R.string.TESTING_ID1),
                prefs.getString("finterstial1",""),
                getResources().getString(R.string.FB_TESTING_ID),
                "sq1",adsLoadingLayout,
                prefs.getInt("ac",3)
        );

        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        getResources().getString(R.string.FB_APP_ID);
        // The banner uses the "abanner1" and "fbanner1" preferences, each paired with its testing
        // ID, and is placed in bannerContainer.
        adsHelper.showBannerAd(
                bannerContainer,
                getResources().getString(R.string.APP_ID),
                prefs.getString("abanner1",""),
                getResources().getString(R.string.TESTING_ID1),
                prefs.getString("fbanner1",""),
                getResources().getString(R.string.FB_TESTING_ID)
        );

        quotesList = findViewById(R.id.sqrecycle);
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so items
        // flow down two columns.
        quotesList.setLayoutManager(new StaggeredGridLayoutManager(2,1));
        quotesList.setHasFixedSize(true);

        RequestQueue queue = Volley.newRequestQueue(this);
        Request<String> request = new QuotesRequest(
                this,
                1,
                getResources().getString(R.string.MAIN_URL) + "getspecialquote.php",
                new QuotesResponseListener(SpecialQuotes.this),
                new QuotesErrorListener(SpecialQuotes.this)
        );
        // Five-second timeout with one retry at the same timeout, as for the home screen's forms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000,1,1.0f));
        queue.add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The toolbar's up arrow behaves exactly like the system back button.
        if(menuItem.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        adsHelper.destroyBannerAds();
        adsHelper.destroyInterstitialAd(adsLoadingLayout);
        super.onDestroy();
    }

    /**
     * Ads are released as soon as the screen leaves the foreground, not only when it is destroyed.
     */
    @Override
    public void onPause() {
        adsHelper.destroyBannerAds();
        adsHelper.destroyInterstitialAd(adsLoadingLayout);
        super.onPause();
    }
}
