/*
 * Shows favourite quotes one per page in a ViewPager, opening at the page named by the "position"
 * extra, and can share a page as an image. onCreate takes the list passed as the "all" extra.
 * loadFavourites then clears that same list and refills it from FavouriteDatabase, so the pages
 * reflect the database at the time the screen opens. sharefromimage draws a given view into a
 * bitmap, writes it to the app cache and offers it through a FileProvider content URI in a share
 * chooser. Ads are started in onCreate and released in onPause and onDestroy.
 */
package gujarati.status.gujaratistatus.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AdManager;
import app.quotes.adapter.FavouritePagerAdapter;
import app.quotes.model.QuoteItem;
import app.root.quotes.database.FavouriteDatabase;

import gujarati.status.gujaratistatus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Favouritefinal extends AppCompatActivity {
    public Toolbar toolbar;
    public ViewPager pager;
    public ArrayList<QuoteItem> favourites;
    public FavouritePagerAdapter adapter;
    /**
     * Starting page index from the intent; it is applied only when the loaded list is non-empty.
     */
    public int position;
    public int pageIndex;
    public FavouriteDatabase dbHelper;
    public SharedPreferences prefs;
    public AdManager adManager;
    public LinearLayout bannerContainer,loadingAdsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favouritefinal);
        toolbar = findViewById(R.id.favtool);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pager = findViewById(R.id.favtextpager);
        favourites = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        // This replaces the list created just above. The intent must carry "all", since a null
        // here would make loadFavourites throw on clear.
        favourites = (ArrayList) getIntent().getSerializableExtra("all");
        // Defaults to the first page when the extra is absent.
        position = extras.getInt("position", 0);
        dbHelper = new FavouriteDatabase(Favouritefinal.this);
        prefs= this.getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();

        adManager = new AdManager(this);
        loadingAdsLayout = findViewById(R.id.loadingads);
        getResources().getString(R.string.FB_APP_ID);
        adManager.countAndShowInterstitial(getResources().getString(R.string.APP_ID), prefs.getString("ainterstial1", ""),
                getResources().getString(R.string.TESTING_ID1), prefs.getString("finterstial1", ""), getResources().getString(R.string.FB_TESTING_ID),
                "favtext", loadingAdsLayout, prefs.getInt("ac", 3));

        bannerContainer=  findViewById(R.id.banner_container);
        getResources().getString(R.string.FB_APP_ID);
        adManager.showBannerAd(bannerContainer, getResources().getString(R.string.APP_ID), prefs.getString("abanner1", ""),
                getResources().getString(R.string.TESTING_ID1), prefs.getString("fbanner1", ""), getResources().getString(R.string.FB_TESTING_ID));

        loadFavourites();
    }

    @Override
    public void onPause() {
        adManager.destroyInterstitialAd(loadingAdsLayout);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        adManager.destroyBannerAds();
        adManager.destroyInterstitialAd(loadingAdsLayout);
        super.onDestroy();
    }

    // Getting Image on Bitmap and Sending image
    public void sharefromimage(View v){
        Bitmap bmp=null;
        View u=v;
        // The bitmap takes the view's current laid-out size, so the view must already be measured,
        // because createBitmap throws on a zero width or height. At 4 bytes per pixel, a 1080 by
        // 1920 view needs 8,294,400 bytes.
        bmp = Bitmap.createBitmap(u.getWidth(),u.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bmp);
        u.draw(canvas);

        // The images folder under the cache directory has to be one of the paths the FileProvider
        // is configured to serve, or getUriForFile throws.
        File cachePath = new File(Favouritefinal.this.getCacheDir(), "images");
        if (!cachePath.exists()) {
            cachePath.mkdirs();
        }
        // One fixed file name, so each share overwrites the image from the previous one.
        File newFile=new File(cachePath,"shared_image.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
            // Quality 100 is the highest compression setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException r) {
            Log.d("share","IOException while trying to write file for sharing: " + r.getMessage());
        }

        // Getting a content URI for the image file through the FileProvider
        String AUTHORITY = "gujarati.status.gujaratistatus.provider";
        // AUTHORITY must equal the provider authority declared in the app manifest.
        Uri photoUri = FileProvider.getUriForFile(this,AUTHORITY,newFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, photoUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharinr));
        shareIntent.setType("image/*");
        // The chooser lets the user pick the receiving app, and the new-task flag goes with the
        // share intent.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent ,"Share image File"));

        // The cached file is also announced to the media scanner through its file URI.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(newFile);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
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




    /**
     * Rebuilds the pages from the database and discards whatever the list held before.
     */
    public void loadFavourites() {
        favourites.clear();
        // Rows are mapped by column index in the same order as on the list screen: 0 id, 1 text, 2
        // main category, 3 subcategory, 4 views, 5 likes.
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
        cursor.close();

        if (favourites.isEmpty()) {
            // INVISIBLE hides the pager while keeping its space in the layout.
            pager.setVisibility(View.INVISIBLE);
        } else {
            pager.setVisibility(View.VISIBLE);
            adapter = new FavouritePagerAdapter(Favouritefinal.this, favourites);
            pager.setAdapter(adapter);
            // ViewPager clamps the index to the available pages. For example, with 5 favourites
            // and position 7, it opens on page 4.
            pager.setCurrentItem(position);
        }
    }
}
