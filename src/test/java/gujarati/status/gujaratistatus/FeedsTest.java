/*
 * Robolectric tests of Mainpage's five feed tabs against the local Backend. They cover each tab's
 * first page and icons, paging by dragging to the end, failed requests, and page offsets counted
 * by quotes rather than ad slots. They also check how settings fetched by AdManager land in the
 * "mysession" preferences. TYPES and ICONS are indexed by tab position and are also read by
 * CategoriesTest. items() maps a tab index to that tab's fragment list, so waits can be written
 * for any tab.
 */
package gujarati.status.gujaratistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.callbacks.AdManager;
import app.home.StatusFragment;
import app.quotes.model.QuoteItem;
import backend.Backend;
import gujarati.status.gujaratistatus.activity.Mainpage;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    /**
     * Category names, one per tab in tab order. Every item loaded on a tab must carry its tab's
     * entry as mainCategory.
     */
    static final String[] TYPES = {"સ્ટેટસ", "શાયરી", "સુવિચાર", "મેસેઝ", "જોક્સ"};
    /**
     * Tab icons in the same order as TYPES.
     */
    static final int[] ICONS = {R.drawable.statusicon, R.drawable.shayariicon, R.drawable.suvicharicon, R.drawable.messagesicon, R.drawable.jokesicon};

    Backend backend;
    /**
     * The preferences file where the app stores fetched settings. Tests poll it to learn when the
     * settings have arrived.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() {
        backend = Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    /**
     * Any index above 3 maps to the jokes tab. The returned list can be null before its fragment
     * has loaded, so callers check for null first.
     */
    static List<Object> items(Mainpage main, int tab) {
        switch (tab) {
            case 0: return main.statusFragment.items;
            case 1: return main.shayariFragment.items;
            case 2: return main.suvichariFragment.items;
            case 3: return main.messagesFragment.items;
            default: return main.jokesFragment.items;
        }
    }

    @Test
    public void eachTabShowsTheFirstPageOfItsType() {
        Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().visible().get();
        // Waits until the settings fetch has stored teletrigger, so that fragments created
        // afterwards see the stored settings.
        Idle.until(() -> prefs.contains("teletrigger"));
        for (int tab = 0; tab < 5; tab++) {
            main.viewPager.setCurrentItem(tab);
            // A final copy of the loop index, because the lambda below needs an effectively final
            // variable.
            final int t = tab;
            Idle.until(() -> items(main, t) != null && items(main, t).size() == 20);
            for (Object item : items(main, tab)) {
                assertEquals(TYPES[tab], ((QuoteItem) item).mainCategory);
            }
            // Only the selected tab shows an icon; every other tab's icon must be null.
            for (int other = 0; other < 5; other++) {
                TabLayout.Tab shown = main.tabLayout.getTabAt(other);
                if (other == tab) {
                    assertEquals(ICONS[tab], shadowOf(shown.getIcon()).getCreatedFromResId());
                } else {
                    assertNull(shown.getIcon());
                }
            }
            assertEquals(ICONS[tab], shadowOf(main.categoryButton.getDrawable()).getCreatedFromResId());
        }
        // The Jokes tab was made after the settings arrived, so its Telegram card shows and opens
        // the stored channel.
        assertEquals(View.VISIBLE, main.jokesFragment.teleCard.getVisibility());
        main.jokesFragment.teleCard.performClick();
        assertEquals("https://t.me/" + prefs.getString("tele", ""), shadowOf(main).getNextStartedActivity().getDataString());
        // formatCount shortens thousands, so 1500 becomes "1.5k".
        assertEquals("1.5k", main.jokesFragment.adapter.formatCount(1500, 0));
    }

    @Test
    public void dragsToTheEndLoadTheNextPagesToTheLastQuoteThenTheEndToast() {
        Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().visible().get();
        RecyclerView list = main.statusFragment.recyclerView;
        // 55 quotes arrive in pages of 20, 20 and 15. items also holds ad slots, so it has 41
        // entries after the second page and 57 after the third, while allItems counts quotes only.
        Idle.until(() -> main.statusFragment.totalSize == 55 && main.statusFragment.items.size() == 20);
        Drag.toEnd(list);
        assertEquals(View.VISIBLE, main.statusFragment.progressLayout.getVisibility());
        Idle.forMillis(2600);
        // the list holds an ad slot before the second page
        Idle.until(() -> main.statusFragment.items.size() == 41);
        assertEquals(View.GONE, main.statusFragment.progressLayout.getVisibility());
        // Position 20 is the slot placed before the second page; its view type is 2.
        assertEquals(2, list.getAdapter().getItemViewType(20));
        assertEquals(40, main.statusFragment.allItems.size());
        // a quote after the ad slot opens the pager at its own place among the quotes
        list.scrollToPosition(21);
        Idle.forMillis(100);
        // Adapter position 21 is the 21st quote, because the slot at 20 comes before it. The
        // assertion checks that the pager's "position" extra indexes that same quote within the
        // "all" list.
        list.findViewHolderForAdapterPosition(21).itemView.performClick();
        Intent toPager = shadowOf(main).getNextStartedActivity();
        assertEquals(main.statusFragment.items.get(21), ((List<?>) toPager.getSerializableExtra("all")).get(toPager.getIntExtra("position", -1)));
        // 15 of 55 remain: the last, partial page loads too
        Idle.forMillis(100);
        Drag.toEnd(list);
        Idle.forMillis(2600);
        Idle.until(() -> main.statusFragment.allItems.size() == 55 && main.statusFragment.items.size() == 57);
        Idle.forMillis(100);
        // Every quote is held now, so the drag only toasts, and items stays at 57.
        Drag.toEnd(list);
        assertEquals("No More Quotes", ShadowToast.getTextOfLatestToast());
        assertEquals(57, main.statusFragment.items.size());
    }

    @Test
    public void aFeedWhoseRequestsFailHidesItsSpinnerAndSaysSo() {
        Backend.stop();
        try {
            Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().visible().get();
            // Tab 3 is the messages feed, whose request fails because the backend is stopped.
            main.viewPager.setCurrentItem(3);
            // progressBar stays null until the fragment's view exists, hence the null check before
            // reading its visibility.
            Idle.until(() -> main.messagesFragment.progressBar != null
                    && main.messagesFragment.progressBar.getVisibility() == View.GONE);
            assertEquals("Could not load quotes", ShadowToast.getTextOfLatestToast());
            // No adapter is created when no page loaded.
            assertNull(main.messagesFragment.adapter);
        } finally {
            Backend.start();
        }
    }

    @Test
    public void theThirdPageFollowsTheQuotesHeldNotTheAdSlots() {
        Backend.stop();
        // Swaps the data set the backend serves: the backend is stopped before the property is set
        // and started again after.
        System.setProperty("backend.data", "src/test/resources/backend/threepages.tsv");
        Backend.start();
        try {
            StatusFragment status = Robolectric.buildActivity(Mainpage.class).setup().visible().get().statusFragment;
            // In this data set the fc setting is 10, and the first page holds 10 of 31 quotes.
            Idle.until(() -> prefs.getInt("fc", 0) == 10 && status.totalSize == 31 && status.items.size() == 10);
            // Two drags raise the number of held quotes to 20, then to 30.
            for (int held = 20; held <= 30; held += 10) {
                Idle.forMillis(100);
                Drag.toEnd(status.recyclerView);
                Idle.forMillis(2600);
                final int quotes = held;
                Idle.until(() -> status.allItems.size() == quotes);
            }
            // Collects the ids of quote entries only, skipping ad slots. They must run 1 to 30
            // with no gap or repeat. That only holds if each request's offset counts the quotes
            // held, not the list entries.
            List<Integer> ids = new ArrayList<>();
            for (Object item : status.items) {
                if (item instanceof QuoteItem) ids.add(((QuoteItem) item).id);
            }
            assertEquals(IntStream.rangeClosed(1, 30).boxed().collect(Collectors.toList()), ids);
        } finally {
            // Restores the default data set for the tests that follow.
            Backend.stop();
            System.clearProperty("backend.data");
            Backend.start();
        }
    }

    @Test
    public void settingsAreStoredUntilABadEntry() {
        new AdManager(RuntimeEnvironment.getApplication()).fetchAppSettings();
        Idle.until(() -> prefs.contains("teletrigger"));
        assertEquals(3, prefs.getInt("ac", 0));
        assertEquals(20, prefs.getInt("fc", 0));
        assertEquals(5, prefs.getInt("fcc", 0));
        assertEquals("3.3.0.MaSOa", prefs.getString("nv", ""));
        assertEquals("admob", prefs.getString("Nadtype", ""));
        assertEquals(2, prefs.getInt("apdownload", 0));
        assertEquals("show", prefs.getString("teletrigger", ""));
        // The first fetch stores 19 keys in total.
        assertEquals(19, prefs.getAll().size());
        // A valid new adcounter, followed by a non-numeric fbcatcounter.
        backend.setting("adcounter", 4);
        backend.setting("fbcatcounter", "many");
        try {
            new AdManager(RuntimeEnvironment.getApplication()).fetchAppSettings();
            // Waits until the new ac is stored, then gives the fetch a further 500 ms. fcc must
            // still hold 5 from the first fetch, because the bad entry is not stored.
            Idle.until(() -> prefs.getInt("ac", 0) == 4);
            Idle.forMillis(500);
            assertEquals(5, prefs.getInt("fcc", 0));
        } finally {
            // Restores the backend's settings even if an assertion failed.
            backend.setting("adcounter", 3);
            backend.setting("fbcatcounter", 5);
        }
    }
}

