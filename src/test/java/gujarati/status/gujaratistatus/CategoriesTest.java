/*
 * Robolectric tests of the category flow: the main page's category button, the category list, a
 * category's paged quote list, and the error path when the backend is down. setUp starts the local
 * Backend and grants storage permission before any activity is built. The failure test stops the
 * backend and restarts it in finally. Waiting relies on Idle, which runs the main looper until the
 * backend's answers arrive, and on Drag, which scrolls a list to its end to ask for the next page.
 */
package gujarati.status.gujaratistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gujarati.status.gujaratistatus.activity.AllTextofCategory;
import gujarati.status.gujaratistatus.activity.Mainpage;
import gujarati.status.gujaratistatus.activity.Textfinal;
import gujarati.status.gujaratistatus.activity.textCategory;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Before
    public void setUp() {
        Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theCategoryButtonLeadsToACategorysQuotes() {
        Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().visible().get();
        // Walks all five tabs. Each click must start textCategory with that tab's TYPES entry as
        // the "type" extra; for example, tab 2 sends TYPES[2].
        for (int tab = 4; tab >= 0; tab--) {
            main.viewPager.setCurrentItem(tab);
            // Lets the posted page-change work run before the click reads the current tab.
            Idle.forMillis(100);
            main.categoryButton.performClick();
            assertEquals(FeedsTest.TYPES[tab], shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        }
        // Builds the category screen directly for the first type, with the same extra the click
        // would send.
        Intent toCategories = new Intent(main, textCategory.class).putExtra("type", FeedsTest.TYPES[0]);
        textCategory categories = Robolectric.buildActivity(textCategory.class, toCategories).setup().visible().get();
        // The adapter is only set once the backend has answered, so the test waits for it rather
        // than asserting at once.
        Idle.until(() -> categories.recyclerView.getAdapter() != null);
        assertEquals(3, categories.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, categories.progressBar.getVisibility());
        // Lets the list lay out, so that a view holder exists at position 0.
        Idle.forMillis(100);
        View card = categories.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Compares the card image by the resource it was inflated from; cards of the first type
        // use statusicon.
        assertEquals(R.drawable.statusicon, shadowOf(((ImageView) card.findViewById(R.id.txtcatimg)).getDrawable()).getCreatedFromResId());
        card.performClick();
        Intent toQuotes = shadowOf(categories).getNextStartedActivity();
        assertEquals(FeedsTest.TYPES[0], toQuotes.getStringExtra("maincat"));
        // Reuses the intent captured from the card click, so the quotes screen gets maincat and
        // subcat exactly as the category screen sent them.
        AllTextofCategory quotes = Robolectric.buildActivity(AllTextofCategory.class, toQuotes).setup().visible().get();
        assertEquals(toQuotes.getStringExtra("subcat"), quotes.toolbar.getTitle());
        Idle.until(() -> quotes.quotes.size() == 20);
        Idle.forMillis(100);
        quotes.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Textfinal.class.getName(), shadowOf(quotes).getNextStartedActivity().getComponent().getClassName());
        quotes.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(quotes.isFinishing());
        categories.onBackPressed();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void aCategoryPagesToItsLastQuoteThenTheEndToast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllTextofCategory.class)
                .putExtra("maincat", "સ્ટેટસ").putExtra("subcat", "જીવન");
        AllTextofCategory screen = Robolectric.buildActivity(AllTextofCategory.class, intent).setup().visible().get();
        RecyclerView list = screen.recyclerView;
        // 45 quotes arrive in pages of 20, 20 and 5. The quotes list holds one entry more than
        // quoteListC after the second page (40 and 41), and two more after the third (45 and 47).
        Idle.until(() -> screen.totalCount == 45 && screen.quotes.size() == 20);
        Idle.forMillis(100);
        Drag.toEnd(list);
        assertEquals(View.VISIBLE, screen.progressLayout.getVisibility());
        // Moves the clock past the delayed load that the drag scheduled.
        Idle.forMillis(2600);
        Idle.until(() -> screen.quoteListC.size() == 40 && screen.quotes.size() == 41);
        assertEquals(View.GONE, screen.progressLayout.getVisibility());
        Idle.forMillis(100);
        Drag.toEnd(list);
        Idle.forMillis(2600);
        Idle.until(() -> screen.quoteListC.size() == 45 && screen.quotes.size() == 47);
        Idle.forMillis(100);
        // All 45 quotes are now held, so this drag shows the end toast instead of loading.
        Drag.toEnd(list);
        assertEquals("No More Quotes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoriesThatCannotLoadHideTheSpinnerAndSaySo() {
        // With the backend stopped, the category request fails.
        Backend.stop();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), textCategory.class).putExtra("type", FeedsTest.TYPES[0]);
            textCategory categories = Robolectric.buildActivity(textCategory.class, intent).setup().visible().get();
            Idle.until(() -> "Could not load categories".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, categories.progressBar.getVisibility());
        } finally {
            // Restarts the backend even when an assertion above has failed.
            Backend.start();
        }
    }
}
