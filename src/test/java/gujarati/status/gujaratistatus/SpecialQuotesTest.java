package gujarati.status.gujaratistatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gujarati.status.gujaratistatus.activity.Mainpage;
import gujarati.status.gujaratistatus.activity.SpecialQuotes;

@RunWith(RobolectricTestRunner.class)
public class SpecialQuotesTest {

    @Test
    public void specialQuotesAreListedCopiedAndShared() {
        Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(R.id.specialquotes, 0);
        SpecialQuotes screen = Robolectric.buildActivity(SpecialQuotes.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        Idle.until(() -> screen.quotesAdapter != null);
        assertEquals(6, screen.quotesAdapter.getItemCount());
        Idle.forMillis(100);
        View row = screen.quotesList.findViewHolderForAdapterPosition(1).itemView;
        String text = screen.quotes.get(1).text;

        row.findViewById(R.id.sqcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copy to clipboard.", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.sqshare).performClick();
        Intent share = shadowOf(screen).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(screen.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
