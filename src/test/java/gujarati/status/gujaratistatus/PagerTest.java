/*
 * Robolectric tests of the quote pager Textfinal opened from the Status feed, and of favourites.
 * They cover swiping and liking, adding a favourite and removing it through Favouritefinal, and
 * sharing or saving a quote as an image. openThirdQuote waits for the first Status page, clicks
 * its third card and builds the pager from the intent that was started. page() searches only the
 * pager's attached children for one showing a quote's text. It therefore works only for pages the
 * ViewPager currently holds, and throws otherwise.
 */
package gujarati.status.gujaratistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.quotes.model.QuoteItem;
import backend.Backend;
import gujarati.status.gujaratistatus.activity.FavouriteMain;
import gujarati.status.gujaratistatus.activity.Favouritefinal;
import gujarati.status.gujaratistatus.activity.Mainpage;
import gujarati.status.gujaratistatus.activity.Textfinal;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

    /**
     * Kept so tests can read like counts directly from the backend.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Mainpage's first Status page, and the quote pager opened from its third card. */
    static Textfinal openThirdQuote(Mainpage main) {
        Idle.until(() -> main.statusFragment.items.size() == 20);
        Idle.forMillis(100);
        // No ad slot precedes position 20, so adapter position 2 is the third quote.
        main.statusFragment.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built from the captured intent, so the pager receives exactly the list and position the
        // feed sent.
        Textfinal pager = Robolectric.buildActivity(Textfinal.class, intent).setup().visible().get();
        Idle.forMillis(100);
        return pager;
    }

    /** The page of the pager that shows the given quote. */
    static View page(ViewPager pager, QuoteItem quote) {
        // Only the current page and its neighbours are attached, so a quote further away is not
        // found here.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (((TextView) child.findViewById(R.id.pagertext)).getText().toString().equals(quote.text)) {
                return child;
            }
        }
        throw new AssertionError("no page for " + quote.text);
    }

    @Test
    public void thePagerOpensAtTheQuoteSwipesAndLikes() {
        Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().visible().get();
        Textfinal screen = openThirdQuote(main);
        QuoteItem third = (QuoteItem) main.statusFragment.allItems.get(2);
        // The pager opens at index 2, the clicked quote, with that quote's subcategory as the
        // title.
        assertEquals(2, screen.viewPager.getCurrentItem());
        assertEquals(third.subCategory, screen.getSupportActionBar().getTitle());
        assertEquals(screen.formatCount(third.views, 0) + " Reads", screen.readsView.getText().toString());
        // Changing the page updates both the title and the reads line for the new quote.
        screen.viewPager.setCurrentItem(3);
        QuoteItem fourth = screen.items.get(3);
        assertEquals(fourth.subCategory, screen.toolbar.getTitle());
        assertEquals(screen.formatCount(fourth.views, 0) + " Reads", screen.readsView.getText().toString());
        Idle.forMillis(100);
        // Records the backend's like count first, so the click must raise it by exactly one.
        int likes = backend.likes(fourth.id);
        page(screen.viewPager, fourth).findViewById(R.id.likebtn).performClick();
        Idle.until(() -> backend.likes(fourth.id) == likes + 1);
    }

    @Test
    public void aFavouriteIsAddedListedAndRemoved() {
        Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().visible().get();
        Textfinal screen = openThirdQuote(main);
        QuoteItem quote = screen.items.get(2);
        Button favourite = page(screen.viewPager, quote).findViewById(R.id.favbtn);
        // The button label toggles with the stored favourite state, which isFavorite reports as 1
        // or 0.
        assertEquals("Add favourite", favourite.getText().toString());
        favourite.performClick();
        assertEquals("Remove favourite", favourite.getText().toString());
        assertEquals(1, (int) screen.isFavorite(quote.id));

        main.navigationView.getMenu().performIdentifierAction(R.id.favourites, 0);
        FavouriteMain list = Robolectric.buildActivity(FavouriteMain.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        assertEquals(View.GONE, list.emptyText.getVisibility());
        assertEquals(quote.text, list.favourites.get(0).text);
        Idle.forMillis(100);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The favourites pager is started for a result, which is delivered back to the list below.
        Intent toPager = shadowOf(list).getNextStartedActivityForResult().intent;
        Favouritefinal pager = Robolectric.buildActivity(Favouritefinal.class, toPager).setup().visible().get();
        Idle.forMillis(100);
        page(pager.pager, quote).findViewById(R.id.removebtn).performClick();
        Idle.forMillis(100);
        // Removing the only favourite hides the pager.
        assertEquals(View.INVISIBLE, pager.pager.getVisibility());
        // Even a cancelled result makes the list reload: its empty text shows and no rows remain.
        shadowOf(list).receiveResult(toPager, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, list.emptyText.getVisibility());
        Idle.forMillis(100);
        assertEquals(0, list.recyclerView.getChildCount());
        // Textfinal's isFavorite reads the same favourite store, so it now reports 0.
        assertEquals(0, (int) screen.isFavorite(quote.id));
    }

    @Test
    public void aQuoteIsSharedAndSavedAsAnImage() {
        Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().visible().get();
        Textfinal screen = openThirdQuote(main);
        QuoteItem quote = screen.items.get(2);
        View page = page(screen.viewPager, quote);
        page.findViewById(R.id.sharebtn).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("gujarati.status.gujaratistatus.provider", image.getAuthority());
        // Sharing writes the image into the cache before the content Uri is handed out.
        assertTrue(new File(screen.getCacheDir(), "images/shared_image.png").length() > 0);

        // Creates the Pictures directory so that saving has a place to write quote_<id>.jpg.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        page.findViewById(R.id.savebtn).performClick();
        assertEquals("Image Saved In Gallery", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "quote_" + quote.id + ".jpg");
        assertTrue(saved.length() > 0);
        // The second broadcast the app sent carries the saved file's Uri.
        assertEquals(Uri.fromFile(saved), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(1).getData());
    }
}
