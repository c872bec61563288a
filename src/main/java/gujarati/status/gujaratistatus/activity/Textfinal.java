/*
 * Shows the quote items passed in the launching intent in a swipeable pager. It opens on the item
 * whose text matches the "txtname" extra and keeps a formatted read count in step with the current
 * page. onCreate also starts interstitial and banner ads through AdManager, using ad unit ids from
 * the "mysession" preferences, and onPause and onDestroy tear them down. Helper methods render a
 * view to a bitmap so it can be shared through a FileProvider URI or saved to the public Pictures
 * folder. Others shorten large counts with k/m/b/t suffixes, post a type and id to a server
 * script, and check the favourites database for an id.
 */
package gujarati.status.gujaratistatus.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.callbacks.AdManager;
import app.root.quotes.database.FavouriteDatabase;
import app.quotes.model.QuoteItem;
import app.quotes.adapter.TextPagerAdapter;

import gujarati.status.gujaratistatus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Textfinal extends AppCompatActivity {
    public Toolbar toolbar;
    public FavouriteDatabase dbHelper;
    public ArrayList<QuoteItem> items;
    public ViewPager viewPager;
    public TextPagerAdapter adapter;
    /**
     * Index of the item whose text equals textName; it keeps its default of 0 when no item
     * matches.
     */
    public int selectedPosition;
    public String category, textName;
    public SharedPreferences prefs;
    public LinearLayout bannerContainer,loadingAds;
    public TextView readsView;
    public AdManager adManager;
    public int pendingIndex;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textfinal);
        toolbar = findViewById(R.id.quotetool);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = (ViewPager) findViewById(R.id.textfinalpager);
        readsView = findViewById(R.id.readsnum);
        dbHelper = new FavouriteDatabase(this);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();
        Intent intent = getIntent();
        // The "all" extra must hold at least one item, because items.get(0) is read for the ad tag
        // and the current item is read for the reads label.
        items = (ArrayList<QuoteItem>) getIntent().getSerializableExtra("all");
        textName = intent.getStringExtra("txtname");
        category = intent.getStringExtra("category");
        setTitle(category);
        adManager = new AdManager(this);
        loadingAds = (LinearLayout) findViewById(R.id.loadingads);
        // The ad tag is the first item's mainCategory plus "3", so a category "Love" gives
        // "Love3". Missing preference keys fall back to empty ad ids, and the last argument
        // defaults to 3.
        adManager.countAndShowInterstitial(getResources().getString(R.string.APP_ID), prefs.getString("ainterstial1", ""), getResources().getString(R.string.TESTING_ID1), prefs.getString("finterstial1", ""), getResources().getString(R.string.FB_TESTING_ID), items.get(0).mainCategory + "3", loadingAds,prefs.getInt("ac",3));
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        adManager.showBannerAd(bannerContainer, getResources().getString(R.string.APP_ID), prefs.getString("abanner2", ""), getResources().getString(R.string.TESTING_ID1), prefs.getString("fbanner1", ""), getResources().getString(R.string.FB_TESTING_ID));

        // The loop does not break, so when several items share the text the last one wins. The
        // "txtname" extra must be non-null, because equals is called on it.
        for(int i = 0; i< items.size(); i++) {
            if (textName.equals(items.get(i).text)) {
                selectedPosition = i;
            }
        }
        adapter = new TextPagerAdapter(this, items);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selectedPosition);
        // The page-change listener is attached only after setCurrentItem, so it never sees the
        // first page; that page's count is set here directly.
        readsView.setText(formatCount(items.get(viewPager.getCurrentItem()).views,0)+" Reads");
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe the toolbar shows the item's subCategory instead of the category
                // title set in onCreate.
                toolbar.setTitle(items.get(position).subCategory);
                readsView.setText(formatCount(items.get(position).views,0)+" Reads");
            }
        });
    }


    /**
     * Renders the view and writes it to cache/images/shared_image.png, overwriting the last shared
     * image, as a JPEG at quality 100. It then shares the file through a content URI, so the
     * authority string must match a FileProvider declared for this app or getUriForFile throws.
     */
    public void sharefromimage(View view) {
        Bitmap image = captureView(view);
        File imagePath = new File(getCacheDir(), "images");
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        File newFile = new File(imagePath, "shared_image.png");
        try {
            FileOutputStream out = new FileOutputStream(newFile);
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            // An error occurred while writing the file
            Log.d("share", "IOException while trying to write file for sharing: " + e.getMessage());
        }
        // A failed write is only logged, so the share intent is still built and started
        // afterwards.
        Uri contentUri =  FileProvider.getUriForFile(this, "gujarati.status.gujaratistatus.provider", newFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.sharinr));
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "Share image File"));
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUris = Uri.fromFile(newFile);
        mediaScanIntent.setData(contentUris);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Posts url as "type" and count as "id" to MAIN_URL + "textcustom.php", creating a new Volley
     * queue on each call.
     */
    public void fetchCustomText(int count, String url) {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        Request<String> stringRequest = new StringRequest(Request.Method.POST, getResources().getString(R.string.MAIN_URL) + "textcustom.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }

        }) {
            @Override
            public Map<String, String> getParams() {
                final Map<String, String> params = new HashMap();
                params.put("type", url);
                params.put("id", "" + count);
                return params;
            }
        };
        // 5000 ms timeout, one retry, and a backoff multiplier of 1.0, so the retry also waits
        // 5000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Writes the rendered view as a JPEG into the public Pictures directory under the given name.
     * The toast and the media-scan broadcast run only if compress and flush succeed.
     */
    public void saveImageToGallery(Context context, View view, String name) {

        Bitmap loadBitmapFromView = captureView(view);
        FileOutputStream fileOutputStream = null;

        try {
            // Failures here, such as a missing directory or no permission, fall to the outer catch
            // while fileOutputStream is still null, which is why that catch checks for null before
            // closing.
            File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
            fileOutputStream = new FileOutputStream(file2);
            try {
                loadBitmapFromView.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                Toast.makeText(context, "Image Saved In Gallery", Toast.LENGTH_LONG).show();
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file2);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();

                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

        }

    }



    /**
     * The view must already be laid out, because a zero width or height makes Bitmap.createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view){
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }
    @Override
    public void onDestroy() {
        // Banner and interstitial resources held by AdManager are released before the activity is
        // destroyed.
        adManager.destroyBannerAds();
        adManager.destroyInterstitialAd(loadingAds);
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // With no break, control then falls through to the superclass, whose result is
                // returned.
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);


    }


    @Override
    public void onPause() {
        // The interstitial is torn down on every pause as well as on destroy.
        adManager.destroyInterstitialAd(loadingAds);
        super.onPause();
    }

    /**
     * Suffix for each power of 1000: index 0 is thousands, and each recursive call in formatCount
     * moves one index up.
     */
    public static char[] SUFFIXES = { 'k', 'm', 'b', 't' };
    /**
     * Divides by 1000 and truncates to one decimal, then recurses while the result is still 1000
     * or more. For example, 1234 gives 1.2, which is not whole and not above 9.99, so the result
     * is "1.2k". 1000 gives 1.0, which is whole and prints as "1k". 15500 gives 15.5, which is
     * above 9.99 and drops its decimal to "15k". 1234567 gives 1234.5, which recurses with index 1
     * and returns "1.2m".
     */
    public String formatCount(double number, int rtn) {
        if (number >= 1000) {
            long afterRoundedVal = (long) number;     // number is the number e.g- 1100, 1234756, etc
            // The long division by 100 truncates instead of rounding, so 1199 becomes 11 and then
            // 1.1.
            double hsValue = (afterRoundedVal/100) / 10.0;  // outputs 1.1
            boolean update = false;
            // To check values like 56.0 or 23.0 and if it's true then changes it to 56 or 23 respectively
            if((hsValue * 10) % 10 == 0 ){
                update = true;
            }else{
                update = false;
            }

            if(hsValue < 1000){                                                                                                // Checks for 3 digit numbers
                // This will return the formatted number along with increment in SUFFIX's array index
                return (hsValue > 99.9 || update || (!update && hsValue > 9.99)) ? (int)hsValue * 10 / 10 + "" + SUFFIXES[rtn] : hsValue + "" + SUFFIXES[rtn];
            }else{
                return formatCount(hsValue, rtn + 1);
            }

        } else {
            // If the entered number is less than 1000 returns the number as it is.
            return (int) number + "";
        }
    }
    /**
     * Scans every favourites row and compares column 0 with i, returning 1 if any row matches and
     * 0 otherwise, including for an empty table. The loop reads the whole cursor even after a
     * match and closes it before returning.
     */
    public Integer isFavorite(int i) {
        boolean found;
        Cursor findAll = dbHelper.getAllFavourites();
        int i2 = 0;
        while (findAll.moveToNext()) {
            if (findAll.getInt(0) == i) {
                found = true;
            } else {
                found = false;
            }
            if (found) {
                i2 = 1;
            }
        }
        findAll.close();
        return Integer.valueOf(i2);
    }
}
