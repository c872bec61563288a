/*
 * Robolectric tests of Mainpage's screens outside the feeds: the contact and feedback sheets and
 * the records they send to Backend, menu entries and the intents they start, the rating and update
 * prompts driven by "rate" and "nv" in "mysession", back-press handling, and the denied-permission
 * path. start() grants storage permission before building the activity. Only the permission test
 * builds Mainpage without that grant, which makes it start DexterActivity. last() returns the
 * newest record the backend got for a form, or null when there is none.
 */
package gujarati.status.gujaratistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;
import gujarati.status.gujaratistatus.activity.Mainpage;

@RunWith(RobolectricTestRunner.class)
public class MainpageTest {

    Backend backend;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        backend = Backend.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    Mainpage start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(Mainpage.class).setup().visible().get();
    }

    /**
     * Returns null for an empty list, so waits can poll before the first record arrives.
     */
    static Map<String, String> last(List<Map<String, String>> records) {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    @Test
    public void contactAndFeedbackSheetsCheckAndSendTheirForms() {
        Mainpage main = start();
        main.navigationView.getMenu().performIdentifierAction(R.id.contactus, 0);
        // A second of looper time lets the sheet reach state 3 before the form is used.
        Idle.forMillis(1000);
        assertEquals(3, main.contactSheet.getState());
        main.contactName.setText("Asha");
        main.contactNote.setText("Nice quotes");
        // With the email empty, sending is refused: only the email layout shows an error, and
        // nothing is cleared.
        main.contactOk.performClick();
        assertEquals("enter your email", main.contactEmailLayout.getError());
        assertNull(main.contactNameLayout.getError());
        main.contactEmail.setText("asha@example.com");
        main.contactOk.performClick();
        assertEquals("Thanks for giving your time.", ShadowToast.getTextOfLatestToast());
        // After a successful send the form is cleared at once, while the record reaches the
        // backend asynchronously.
        assertEquals("", main.contactName.getText().toString());
        Idle.until(() -> last(backend.records("contact")) != null && "asha@example.com".equals(last(backend.records("contact")).get("email")));
        assertEquals("Nice quotes", last(backend.records("contact")).get("note"));
        Idle.forMillis(1000);
        // After sending, the sheet returns to state 4.
        assertEquals(4, main.contactSheet.getState());

        main.navigationView.getMenu().performIdentifierAction(R.id.feedback, 0);
        Idle.forMillis(1000);
        main.feedbackName.setText("Ravi");
        main.feedbackEmail.setText("ravi@example.com");
        main.feedbackMessage.setText("More jokes");
        main.feedbackOk.performClick();
        assertEquals("Thankyou for your feedback!", ShadowToast.getTextOfLatestToast());
        Idle.until(() -> last(backend.records("feedback")) != null && "More jokes".equals(last(backend.records("feedback")).get("feedback")));

        main.navigationView.getMenu().performIdentifierAction(R.id.contactus, 0);
        Idle.forMillis(1000);
        main.contactName.setText("Draft");
        // Cancel clears the draft and returns the sheet to state 4, without sending.
        main.contactCancel.performClick();
        Idle.forMillis(1000);
        assertEquals("", main.contactName.getText().toString());
        assertEquals(4, main.contactSheet.getState());
    }

    @Test
    public void menusOpenTheirPages() {
        Mainpage main = start();
        // The privacy entry opens the stored "policy" URL, so the test waits for the settings to
        // arrive first.
        Idle.until(() -> prefs.contains("policy"));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.OpenSource));
        Intent notices = shadowOf(main).getNextStartedActivity();
        // Builds the notices screen from the captured intent; its text must mention Volley.
        opensource screen = Robolectric.buildActivity(opensource.class, notices).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.opensourcetext)).getText().toString().contains("Volley"));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.rateus));
        assertEquals("market://details?id=gujarati.status.gujaratistatus", shadowOf(main).getNextStartedActivity().getDataString());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.privacy));
        assertEquals(prefs.getString("policy", ""), shadowOf(main).getNextStartedActivity().getDataString());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        // Share goes through a chooser, so the real share intent is read from EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=gujarati.status.gujaratistatus"));
        main.navigationView.getMenu().performIdentifierAction(R.id.latestapps, 0);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/search"));
    }

    @Test
    public void theRatingPromptComesOnTheThirdStartAndTheUpdatePromptWhileVersionsDiffer() {
        // With "rate" at 3, this start shows the rating prompt and stores 4. "nv" is set to the
        // value that raises no update prompt, as the steps below show.
        prefs.edit().putInt("rate", 3).putString("nv", "3.3.0.MaSOa").commit();
        Mainpage main = start();
        assertTrue(main.ratingDialog.isShowing());
        assertEquals(4, prefs.getInt("rate", 0));
        main.ratingDialog.findViewById(R.id.Tvlater).performClick();
        // "Later" resets the counter to 0, "No" sets it to 10, and rating sets it to 10 and opens
        // the store page.
        assertEquals(0, prefs.getInt("rate", -1));
        assertFalse(main.ratingDialog.isShowing());

        prefs.edit().putInt("rate", 3).commit();
        main = start();
        main.ratingDialog.findViewById(R.id.Tvno).performClick();
        assertEquals(10, prefs.getInt("rate", -1));

        prefs.edit().putInt("rate", 3).commit();
        main = start();
        main.ratingDialog.findViewById(R.id.ratingBar).performClick();
        assertEquals(10, prefs.getInt("rate", -1));
        assertEquals("https://play.google.com/store/apps/details?id=gujarati.status.gujaratistatus", shadowOf(main).getNextStartedActivity().getDataString());

        // Clears the dialog record, so the next check sees only what this start shows. With "rate"
        // at 10 and "nv" unchanged, no dialog appears.
        ShadowDialog.reset();
        main = start();
        assertNull(ShadowDialog.getLatestDialog());
        // A stored "nv" that differs from the app version brings up the update dialog. Its
        // positive button opens the store page.
        prefs.edit().putString("nv", "3.4.0").commit();
        main = start();
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.forMillis(100);
        assertEquals("https://play.google.com/store/apps/details?id=gujarati.status.gujaratistatus", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesASheetThenExitsOnASecondPressWithinTwoSeconds() {
        Mainpage main = start();
        main.navigationView.getMenu().performIdentifierAction(R.id.feedback, 0);
        Idle.forMillis(1000);
        // The first back press only closes the open feedback sheet, with no toast.
        main.onBackPressed();
        Idle.forMillis(1000);
        assertEquals(4, main.feedbackSheet.getState());
        assertNull(ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2100 ms passes the two-second window, so the next press only warns again. The press
        // after it falls within the new window and finishes the activity.
        Idle.forMillis(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPermanentlyDeniedPermissionLeadsToTheAppSettings() {
        // Sets "nv" so that no update dialog competes with the permission dialog checked below.
        prefs.edit().putString("nv", "3.3.0.MaSOa").commit();
        // Built without the grant that start() gives, so Mainpage starts DexterActivity to ask for
        // the permission.
        Mainpage main = Robolectric.buildActivity(Mainpage.class).setup().visible().get();
        Intent dexter = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Runs the Dexter activity from the captured intent and answers its last request with
        // every permission denied.
        DexterActivity ask = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        Idle.forMillis(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button starts the app's details settings screen for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.forMillis(100);
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:gujarati.status.gujaratistatus", settings.intent.getDataString());
    }
}
