/*
 * Shows one subcategory's quotes in a two-column staggered grid and loads them from the server in
 * batches. onCreate reads the "maincat" and "subcat" extras, starts interstitial and banner ads
 * through AdManager, and queues two Volley requests, to totalsizecatwise.php and to
 * textcatwise.php, each handed listeners built around this activity. A scroll listener watches for
 * the end of the grid after a user drag. It then compares quoteListC's size with totalCount and
 * either posts a CategoryLoadTask after 2.5 seconds or shows a "No More Quotes" toast. Fields are
 * public and read through the activity reference that each listener and task receives.
 */
package gujarati.status.gujaratistatus.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.callbacks.CategorySizeListener;
import app.callbacks.CategoryLoadingShowListener;
import app.callbacks.CategoryTextRequest;
import app.callbacks.CategoryLoadTask;
import app.callbacks.CategoryTextsListener;
import app.callbacks.CategorySilentErrorListener;
import app.callbacks.CategoryCountRequest2;
import app.callbacks.AdManager;

import app.quotes.adapter.MixedQuotesAdapter;

import gujarati.status.gujaratistatus.R;

import java.util.ArrayList;

public class AllTextofCategory extends AppCompatActivity {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public StaggeredGridLayoutManager layoutManager;
    public MixedQuotesAdapter adapter;
    /**
     * Paging limit for the scroll check; it starts at 0 and this class only reads it.
     */
    public int totalCount;
    /**
     * True between onResume and onPause, and also set right after the two first requests are
     * queued.
     */
    public Boolean isVisible = false;
    /**
     * Set only by a touch drag and cleared as soon as the end is reached, so one drag leads to at
     * most one load or toast.
     */
    public Boolean isScrolling = false;
    /**
     * Despite its name, lastVisible holds the adapter's total item count, not a position.
     */
    public int firstVisible=0,childCount=0,lastVisible=0;
    public LinearLayout progressLayout;
    public String mainCategory,subCategory;
    public ProgressBar progressBar;
    public ArrayList<Object> quotes;
    public ArrayList<Object> quoteListB;
    public ArrayList<Object> quoteListC;
    public SharedPreferences prefs;
    public AdManager adManager;
    public LinearLayout bannerContainer,loadingAdsLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_textof_category);
        toolbar = findViewById(R.id.quotetool);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.textcatwiserecycle);
        progressLayout = findViewById(R.id.progresslayout);
        progressBar = findViewById(R.id.textcatwiseprogress);

        // Two vertical columns; the end check below counts items across both spans.
        layoutManager = new StaggeredGridLayoutManager((2), StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        quotes = new ArrayList<>();
        quoteListB = new ArrayList<>();
        quoteListC = new ArrayList<>();

        // The launching intent must carry extras, since getExtras returns null otherwise and the
        // next line would throw.
        Bundle extras = getIntent().getExtras();
        mainCategory = extras.getString("maincat");
        subCategory = extras.getString("subcat");

        setTitle(subCategory);
        prefs= this.getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();
        adManager = new AdManager(this);
        loadingAdsLayout = findViewById(R.id.loadingads);
        getResources().getString(R.string.FB_APP_ID);
        // The interstitial is keyed by the main category plus "2", with the count read from "ac"
        // and defaulting to 3 when unset.
        adManager.countAndShowInterstitial(getResources().getString(R.string.APP_ID), prefs.getString("ainterstial1", ""),
                getResources().getString(R.string.TESTING_ID1), prefs.getString("finterstial1", ""), getResources().getString(R.string.FB_TESTING_ID),
                mainCategory + "2", loadingAdsLayout, prefs.getInt("ac", 3));

        bannerContainer=  findViewById(R.id.banner_container);
        getResources().getString(R.string.FB_APP_ID);
        adManager.showBannerAd(bannerContainer, getResources().getString(R.string.APP_ID), prefs.getString("abanner2", ""),
                getResources().getString(R.string.TESTING_ID1), prefs.getString("fbanner1", ""), getResources().getString(R.string.FB_TESTING_ID));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Number of item views currently attached across both columns.
                childCount=layoutManager.getChildCount();

                lastVisible = layoutManager.getItemCount();

                // findFirstVisibleItemPositions returns one position per span; index 0 is the
                // first column's.
                firstVisible = layoutManager.findFirstVisibleItemPositions(null)[0];

                if(isScrolling){
                    // The end is reached when the first visible position plus the attached views
                    // equals the item count. For example, first 34 plus 6 children against 40
                    // items matches, while 33 plus 6 does not. Only an exact match counts.
                    if ((firstVisible+childCount)==lastVisible){
                        // Cleared before the branch so further onScrolled calls from the same
                        // fling do nothing until the next drag.
                        isScrolling=false;
                        int curSize=quoteListC.size();
                        // A batch is requested while fewer quotes are held, without the ad slots,
                        // than totalCount. For example, with 40 held and totalCount 55, the last
                        // 15 load. While totalCount is still 0, every attempt ends in the toast.
                        if (curSize<totalCount){
                            progressLayout.setVisibility(View.VISIBLE);
                            // The Handler is created on the main thread, where onScrolled runs, so
                            // the task runs there after the 2500 ms delay.
                            new Handler().postDelayed(new CategoryLoadTask(AllTextofCategory.this),2500);
                        }else{
                            Toast.makeText(AllTextofCategory.this, "No More Quotes", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This AbsListView constant has the value 1, the same as RecyclerView's dragging
                // state, so only a finger drag arms the end check.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling= true;
                }
            }
        });

        //Initial request for the total count of this category
        RequestQueue rq1 = Volley.newRequestQueue(this);
        CategoryTextRequest arrayRequest1 = new CategoryTextRequest(AllTextofCategory.this, 1,
                (getResources().getString(R.string.MAIN_URL)+"totalsizecatwise.php"), new CategorySizeListener(this), new CategoryLoadingShowListener(this));
        // 5 s timeout, one retry, backoff multiplier 1.0. The retry therefore also waits 5 s,
        // about 10 s in all before the error listener is reached.
        arrayRequest1.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        rq1.add(arrayRequest1);
        isVisible = true;

        //Second request for the texts of this category
        RequestQueue queue = Volley.newRequestQueue(this);
        CategoryCountRequest2 jsonArrayRequest = new CategoryCountRequest2(this, 1,
                (getResources().getString(R.string.MAIN_URL)+"textcatwise.php"), new CategoryTextsListener(this),
                new CategorySilentErrorListener(this));
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(5000,1,1.0f));
        queue.add(jsonArrayRequest);
    }

    @Override
    public void onPause() {
        // The interstitial is torn down on every pause and not only when the screen is destroyed.
        adManager.destroyInterstitialAd(loadingAdsLayout);
        super.onPause();
        isVisible=false;
    }

    @Override
    public void onDestroy() {
        // Banner and interstitial are both released before the activity is destroyed.
        adManager.destroyBannerAds();
        adManager.destroyInterstitialAd(loadingAdsLayout);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible=true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow is routed through the same back handling as the system back
            // key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // super is not called here; the dispatcher's default back press closes the screen.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
