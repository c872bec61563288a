/*
 * Lists the quotes stored in the local favourites database in a two-column grid, or shows an empty
 * message when there are none. onCreate sets up the toolbar, grid and ads, then calls
 * loadFavourites. The same call runs again whenever an activity result with request code 99
 * arrives, so changes made on a screen started with that code appear on return. Each load refills
 * the one favourites list from a fresh cursor and, if rows exist, sets a new QuoteAdapter over it.
 */
package gujarati.status.gujaratistatus.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AdManager;
import app.quotes.adapter.QuoteAdapter;
import app.quotes.model.QuoteItem;
import app.root.quotes.database.FavouriteDatabase;

import gujarati.status.gujaratistatus.R;

import java.util.ArrayList;

public class FavouriteMain extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView emptyText;
    public FavouriteDatabase dbHelper;
    /**
     * One list reused for the whole screen's life: loadFavourites clears and refills it, and every
     * adapter is given this same object.
     */
    public ArrayList<QuoteItem> favourites;
    public RecyclerView recyclerView;
    public QuoteAdapter adapter;
    public SharedPreferences prefs;
    public AdManager adManager;
    public LinearLayout bannerContainer,loadingAdsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_main);

        toolbar = findViewById(R.id.quotetool);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        emptyText = findViewById(R.id.emptytext);
        recyclerView = findViewById(R.id.favquoterecycler);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager((2), StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);

        prefs = this.getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();
        // The database helper is created once here and queried again on each reload.
        dbHelper = new FavouriteDatabase(FavouriteMain.this);
        favourites = new ArrayList<>();

        adManager = new AdManager(this);
        loadingAdsLayout = findViewById(R.id.loadingads);
        getResources().getString(R.string.FB_APP_ID);
        adManager.countAndShowInterstitial(getResources().getString(R.string.APP_ID), prefs.getString("ainterstial1", ""),
                getResources().getString(R.string.TESTING_ID1), prefs.getString("finterstial1", ""), getResources().getString(R.string.FB_TESTING_ID),
                "favourite1", loadingAdsLayout, prefs.getInt("ac", 3));

        bannerContainer=  findViewById(R.id.banner_container);
        getResources().getString(R.string.FB_APP_ID);
        adManager.showBannerAd(bannerContainer, getResources().getString(R.string.APP_ID), prefs.getString("abanner3", ""),
                getResources().getString(R.string.TESTING_ID1), prefs.getString("fbanner1", ""), getResources().getString(R.string.FB_TESTING_ID));


        loadFavourites();
    }

    @Override
    public void onPause() {
        // The interstitial is destroyed on every pause, including when another screen is opened
        // from this list.
        adManager.destroyInterstitialAd(loadingAdsLayout);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        adManager.destroyBannerAds();
        adManager.destroyInterstitialAd(loadingAdsLayout);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return for request 99, even a cancelled one, triggers
        // a full reload.
        if (requestCode == 99 ) {
            loadFavourites();
        }
    }


    public void loadFavourites() {
        favourites.clear();
        // Columns are read by index: 0 id, 1 text, 2 main category, 3 subcategory, 4 views, 5
        // likes. This mapping has to match the column order of the getAllFavourites cursor.
        Cursor cursor = dbHelper.getAllFavourites();
        while (cursor.moveToNext()) {
            QuoteItem quoteItem = new QuoteItem();
            quoteItem.id = cursor.getInt(0);
            quoteItem.mainCategory = cursor.getString(2);
            quoteItem.subCategory = cursor.getString(3);
            quoteItem.text = cursor.getString(1);
            quoteItem.views = cursor.getInt(4);
            quoteItem.likes = cursor.getInt(5);
            favourites.add(quoteItem);
        }
        // The cursor is closed only after the loop has copied every row into QuoteItem objects, so
        // the list no longer depends on it.
        cursor.close();
        if (favourites.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            // An empty reload leaves the current adapter over the list cleared above, so it is
            // told that the list changed and drops the cards it still shows.
            if (adapter != null) adapter.notifyDataSetChanged();
        } else {
            emptyText.setVisibility(View.GONE);
            // A new adapter is built on each non-empty load and not just notified, so the grid is
            // rebuilt from the refreshed list.
            adapter = new QuoteAdapter(FavouriteMain.this, favourites);
            recyclerView.setAdapter(adapter);
        }
    }
}
