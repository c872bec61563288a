/*
 * Robolectric tests of ad behaviour that is steered by the mysession preferences. They cover the
 * counted interstitial in AdManager, the banner network chosen by textCategory and the ad rows of
 * MixedQuotesAdapter; a fourth test builds c.d.b.b.y.a_2 from an activity and checks its fields.
 * No ad ever fills, so the checks look at stored counters, visibility, view types and which ad
 * objects exist. Checks after Idle.forMillis(100) expect the no-fill outcome.
 */
package gujarati.status.gujaratistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks.AdManager;
import app.quotes.adapter.MixedQuotesAdapter;
import app.quotes.model.QuoteItem;
import gujarati.status.gujaratistatus.activity.textCategory;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    SharedPreferences prefs;
    Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same file the app code reads, so edits here change what AdManager, textCategory and
        // the adapter do.
        prefs = app.getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    ActivityController<textCategory> categories() {
        // Supplies the type extra that textCategory reads at creation.
        Intent intent = new Intent(app, textCategory.class).putExtra("type", "જોક્સ");
        // setup takes the activity through create, start and resume, so its banner is already
        // built.
        return Robolectric.buildActivity(textCategory.class, intent).setup();
    }

    @Test
    public void theInterstitialComesOnTheCountedCallAndItsLoadingLayoutHides() {
        AdManager ads = new AdManager(app);
        LinearLayout loading = new LinearLayout(app);
        loading.setVisibility(View.GONE);
        for (int call = 1; call <= 2; call++) {
            // Threshold 3 with counter key screen1: calls 1 and 2 only raise the stored count and
            // leave the layout hidden.
            ads.countAndShowInterstitial("app", "unit", "device", "fbunit", "fbdevice", "screen1", loading, 3);
            assertEquals(call, prefs.getInt("screen1", 0));
            assertEquals(View.GONE, loading.getVisibility());
        }
        // The third call reaches 3, resets the counter to 0 and shows the loading layout while an
        // interstitial is requested.
        ads.countAndShowInterstitial("app", "unit", "device", "fbunit", "fbdevice", "screen1", loading, 3);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(0, prefs.getInt("screen1", -1));
        // With no stored "Iadtype" only the Audience Network is asked, as for the banner; it doesn't fill.
        assertTrue(ads.fbInterstitial != null && ads.admobInterstitial == null);
        Idle.forMillis(100);
        // With no fill, the loading layout is hidden again.
        assertEquals(View.GONE, loading.getVisibility());

        prefs.edit().putInt("ac", 1).commit();
        ActivityController<textCategory> screen = categories();
        screen.get().loadingAds.setVisibility(View.VISIBLE);
        // Pausing has to hide loadingAds even when it was showing.
        screen.pause();
        assertEquals(View.GONE, screen.get().loadingAds.getVisibility());
    }

    @Test
    public void theBannerComesFromTheStoredNetwork() {
        LinearLayout banner = categories().get().bannerContainer;
        // With no Badtype stored, the banner is an Audience Network view.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        // Committed before a new screen is built, because the banner type is read when the
        // activity is created.
        prefs.edit().putString("Badtype", "admob").commit();
        banner = categories().get().bannerContainer;
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // With none, no banner view is added at all.
        prefs.edit().putString("Badtype", "none").commit();
        assertEquals(0, categories().get().bannerContainer.getChildCount());
    }

    @Test
    public void feedAdRowsOfEitherNetworkStayEmptyWithoutFill() {
        // Any started activity serves as the context here.
        Activity activity = Robolectric.buildActivity(opensource.class).setup().get();
        QuoteItem quote = new QuoteItem();
        quote.text = "text";
        // The null entry is the ad slot. Without Nadtype, position 1 has view type 2; with
        // facebook it has type 1.
        MixedQuotesAdapter adapter = new MixedQuotesAdapter(activity, new ArrayList<>(Arrays.asList(quote, null)), new ArrayList<>());
        assertEquals(2, adapter.getItemViewType(1));
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 2);
        adapter.bindViewHolder(row, 1);
        Idle.forMillis(100);
        // Without fill the placeholder stays visible and the quote card stays hidden.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.adplaceholder).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.menu_item_card_view).getVisibility());

        prefs.edit().putString("Nadtype", "facebook").commit();
        assertEquals(1, adapter.getItemViewType(1));
        MixedQuotesAdapter.NativeAdViewHolder facebookRow = (MixedQuotesAdapter.NativeAdViewHolder) adapter.createViewHolder(new FrameLayout(activity), 1);
        adapter.bindViewHolder(facebookRow, 1);
        Idle.forMillis(100);
        // The Facebook row has created a native ad object, yet its title stays empty.
        assertTrue(adapter.nativeAd != null);
        assertEquals("", facebookRow.titleView.getText().toString());
    }

    @Test
    public void theThemeReaderReadsTheElevationOverlaySettings() {
        Activity activity = Robolectric.buildActivity(opensource.class).setup().get();
        c.d.b.b.y.a_2 theme = new c.d.b.b.y.a_2(activity);
        assertFalse(theme.a);
        assertEquals(Color.BLACK, theme.b_4);
        assertEquals(Color.WHITE, theme.c_4);
        assertEquals(activity.getResources().getDisplayMetrics().density, theme.d, 0f);
    }
}
