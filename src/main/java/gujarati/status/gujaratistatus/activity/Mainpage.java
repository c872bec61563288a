/*
 * Hosts the home screen: a five-tab pager of text categories, a navigation drawer, and two
 * bottom-sheet forms (contact and feedback) that POST their fields to the server. onCreate binds
 * every view and builds the tabs. It then runs the one-time checks (storage permission, the launch
 * counter behind the rating dialog, the update prompt) and registers all click and tab listeners.
 * Those listeners read the views stored in the public fields. The back handler and the drawer
 * items share the two sheet behaviors, so back, drawer and form buttons together decide which
 * sheet is open. The SharedPreferences file "mysession" is read here for the launch counter, the
 * expected version and the privacy-policy URL.
 */
package gujarati.status.gujaratistatus.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;

import app.home.JokesFragment;
import app.home.MessagesFragment;
import app.home.ShayariFragment;
import app.home.StatusFragment;
import app.home.SuvicharFragment;
import app.callbacks.ContactRequest;
import app.callbacks.FeedbackRequest;
import app.callbacks.MainpageErrorListener;
import app.callbacks.MainpageResponseListener;
import app.callbacks.MainpageSilentErrorListener;
import app.callbacks.MainpageSilentResponseListener;
import app.callbacks.PermissionsRequestListener;
import app.callbacks.RateLaterClickListener;
import app.callbacks.RateClickListener;
import app.callbacks.RateOpenStoreClickListener;
import app.quotes.adapter.TabPagerAdapter;

import gujarati.status.gujaratistatus.R;
import gujarati.status.gujaratistatus.opensource;

public class Mainpage extends AppCompatActivity {

    public Toolbar toolbar;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public TabPagerAdapter pagerAdapter;

    public StatusFragment statusFragment;
    public ShayariFragment shayariFragment;
    public SuvicharFragment suvichariFragment;
    public MessagesFragment messagesFragment;
    public JokesFragment jokesFragment;

    public FloatingActionButton categoryButton;

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;

    public CoordinatorLayout contactLayout;
    /**
     * Collapsed means the contact form is hidden. The back handler and the drawer "contactus" item
     * both read this state before changing it.
     */
    public BottomSheetBehavior contactSheet;
    public ImageView contactCancel,contactOk;
    public TextInputEditText contactName,contactEmail,contactNote;
    public TextInputLayout contactNameLayout,contactEmailLayout,contactNoteLayout;

    public CoordinatorLayout feedbackLayout;
    /**
     * The feedback form's controls mirror the contact form's one for one, and the two forms are
     * handled the same way.
     */
    public BottomSheetBehavior feedbackSheet;
    public ImageView feedbackCancel,feedbackOk;
    public TextInputEditText feedbackName,feedbackEmail,feedbackMessage;
    public TextInputLayout feedbackNameLayout,feedbackEmailLayout,feedbackMessageLayout;

    public SharedPreferences prefs;
    /**
     * Kept open for the whole activity; only the launch counter writes through it, and each write
     * is followed by apply().
     */
    public SharedPreferences.Editor prefsEditor;
    public AlertDialog ratingDialog;

    /**
     * True only during the 2000 ms window after a first back press with no sheet open; a second
     * press inside that window exits.
     */
    public boolean exitPressedOnce = false;

    @Override
    public void onBackPressed() {

        // The feedback sheet is checked before the contact sheet, so one press closes at most one
        // sheet. Only when neither is expanded does the press count toward exiting.
        if(feedbackSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            feedbackSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if(contactSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            contactSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            if (exitPressedOnce) {
                // The second press inside the window is passed to the back dispatcher, which does
                // the default back handling and leaves the screen.
                getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            exitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // The Handler is created on the main thread, so the reset runs there. After 2000 ms
            // the next press starts the two-press sequence again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Order matters here: views and sheet behaviors are bound first, because every listener
     * registered afterwards reads them through the fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);

        toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.mainpager);
        tabLayout = findViewById(R.id.tablayout);
        categoryButton = findViewById(R.id.categorybtn);
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigation);

        // Links the toolbar's navigation icon to the drawer; app_name serves as both the open and
        // the close description. syncState makes the icon match the drawer's current state.
        drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.app_name,R.string.app_name);
        drawerToggle.syncState();

        // one fragment per tab
        statusFragment = new StatusFragment();
        shayariFragment = new ShayariFragment();
        suvichariFragment = new SuvicharFragment();
        messagesFragment = new MessagesFragment();
        jokesFragment = new JokesFragment();

        contactLayout = findViewById(R.id.contactuslay);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the layout's parameters
        // carry a BottomSheetBehavior, so the sheet must be declared as one in the layout XML.
        contactSheet = BottomSheetBehavior.from(contactLayout);
        contactCancel = findViewById(R.id.contactcancel);
        contactOk = findViewById(R.id.contactokk);
        contactName = findViewById(R.id.nameget);
        contactEmail = findViewById(R.id.emailget);
        contactNote = findViewById(R.id.notget);
        contactNameLayout = findViewById(R.id.cnamelay);
        contactEmailLayout = findViewById(R.id.cemaillay);
        contactNoteLayout = findViewById(R.id.cnotelay);

        feedbackLayout = findViewById(R.id.feedbacklay);
        feedbackSheet = BottomSheetBehavior.from(feedbackLayout);
        feedbackCancel = findViewById(R.id.feedbackcancel);
        feedbackOk = findViewById(R.id.feedbackokk);
        feedbackName = findViewById(R.id.feedbacknameget);
        feedbackEmail = findViewById(R.id.feedbackemailget);
        feedbackMessage = findViewById(R.id.feedbackget);
        feedbackNameLayout = findViewById(R.id.fnamelay);
        feedbackEmailLayout = findViewById(R.id.femaillay);
        feedbackMessageLayout = findViewById(R.id.fmsglay);

        // SharedPreferences for getting values
        prefs = getSharedPreferences("mysession",MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // ask for storage and camera permissions when storage write is not granted
        int permission = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ? 1 : 0;
        // Only WRITE_EXTERNAL_STORAGE is tested. If it is already granted, read storage and camera
        // are not requested even when they are missing. onSameThread delivers the Dexter results
        // to PermissionsRequestListener on the calling thread.
        if(permission == 0) {
            Dexter.withActivity(Mainpage.this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    )
                    .withListener(new PermissionsRequestListener(this))
                    .onSameThread()
                    .check();
        }

        // Linking before setAdapter lets the TabLayout rebuild its tabs from the adapter's page
        // titles as soon as the adapter is set.
        tabLayout.setupWithViewPager(viewPager);

        // The listeners below assume this order: status, shayari, suvichar, messages, jokes at
        // indexes 0 to 4. Reordering these calls would mismatch icons and category types.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),0);
        pagerAdapter.addFragment(statusFragment,"સ્ટેટસ");
        pagerAdapter.addFragment(shayariFragment,"શાયરી");
        pagerAdapter.addFragment(suvichariFragment,"સુવિચાર");
        pagerAdapter.addFragment(messagesFragment,"મેસેઝ");
        pagerAdapter.addFragment(jokesFragment,"જોક્સ");

        viewPager.setAdapter(pagerAdapter);

        // The tab listener is registered further down, after tab 0 is already selected, so it
        // never sees that first selection. Tab 0 gets its icon and hidden label here instead.
        tabLayout.getTabAt(0).setIcon(R.drawable.statusicon);
        tabLayout.getTabAt(0).setTabLabelVisibility(TabLayout.TAB_LABEL_VISIBILITY_UNLABELED);

        // rating dialog on the third start
        if(prefs.getInt("rate",0) == 3){

            // The stored count is read before this launch's increment further down. The dialog
            // therefore appears only on the launch that finds exactly 3 stored.
            AlertDialog.Builder aleartdialog = new AlertDialog.Builder(this);
            // The layout is inflated with a null parent, so size attributes on its root are not
            // applied. The dialog window decides the size.
            View dialogview = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layoutrating,null);
            LinearLayout Tvlater,Tvno,ratingBar;
            Tvlater = (LinearLayout) dialogview.findViewById(R.id.Tvlater);
            Tvno = (LinearLayout) dialogview.findViewById(R.id.Tvno);
            ratingBar = (LinearLayout) dialogview.findViewById(R.id.ratingBar);
            Tvlater.setOnClickListener(new RateLaterClickListener(this));
            Tvno.setOnClickListener(new RateClickListener(this));
            ratingBar.setOnClickListener(new RateOpenStoreClickListener(this,this));
            aleartdialog.setView(dialogview);
            // Showing a dialog on a finishing activity can throw. The guard skips that case, and
            // any other failure is caught and reported with a toast instead of crashing onCreate.
            if (!isFinishing()) {
                try {
                    ratingDialog = aleartdialog.create();
                    ratingDialog.setCanceledOnTouchOutside(false);
                    // A transparent window background lets the rating layout's own shape show
                    // without the default dialog frame.
                    ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ratingDialog.show();
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(this, "crash", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // The counter goes up by one per launch until it reaches 10, then stays there. Example: a
        // stored 9 becomes 10, and a stored 10 is left as is.
        if(prefs.getInt("rate",0) < 10){
            prefsEditor.putInt("rate", prefs.getInt("rate", 0)+1);
            prefsEditor.apply();
        }

        // version check for app update
        if(prefs.getString("nv","").equals("3.3.0.MaSOa")){
            Log.d("Version_Check","Already Updated..");
        } else {
            // The prompt appears whenever the stored "nv" differs from the fixed version string,
            // including when no "nv" is stored. The message then quotes whatever "nv" holds.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Update Available!!");
            dialog.setMessage("Version_" + prefs.getString("nv","") + " Available.Please update the application.");
            // Back and outside taps cannot dismiss the dialog, so "Update" is its only way out,
            // and the dialog returns on every launch until "nv" matches.
            dialog.setCancelable(false);
            DialogInterface.OnClickListener dialogclick_e = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The store page is built from this app's own package name, so it always
                    // points at the installed app's listing.
                    String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent viewintent = new Intent(Intent.ACTION_VIEW);
                    viewintent.setData(Uri.parse(url));
                    startActivity(viewintent);
                    dialogInterface.cancel();
                }
            };

            dialog.setPositiveButton("Update", dialogclick_e);

            dialog.show();
        }

        // Together with onTabUnselected, this keeps one visual state: the selected tab shows only
        // its icon, and every other tab shows only its text label.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setTabLabelVisibility(TabLayout.TAB_LABEL_VISIBILITY_UNLABELED);
                // Indexes outside 0 to 4 still hide their label but get no icon, and the button keeps its
                // last image.
                if(tab.getPosition() == 0){
                    categoryButton.setVisibility(View.VISIBLE);
                    categoryButton.setImageResource(R.drawable.statusicon);
                    tab.setIcon(R.drawable.statusicon);
                } else if(tab.getPosition() == 1){
                    categoryButton.setVisibility(View.VISIBLE);
                    categoryButton.setImageResource(R.drawable.shayariicon);
                    tab.setIcon(R.drawable.shayariicon);
                } else if(tab.getPosition() == 2){
                    categoryButton.setVisibility(View.VISIBLE);
                    categoryButton.setImageResource(R.drawable.suvicharicon);
                    tab.setIcon(R.drawable.suvicharicon);
                } else if(tab.getPosition() == 3){
                    categoryButton.setVisibility(View.VISIBLE);
                    categoryButton.setImageResource(R.drawable.messagesicon);
                    tab.setIcon(R.drawable.messagesicon);
                } else if(tab.getPosition() == 4){
                    categoryButton.setVisibility(View.VISIBLE);
                    categoryButton.setImageResource(R.drawable.jokesicon);
                    tab.setIcon(R.drawable.jokesicon);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes onTabSelected for the tab that lost selection: its text returns and its
                // icon is removed.
                tab.setTabLabelVisibility(TabLayout.TAB_LABEL_VISIBILITY_LABELED);
                tab.setIcon(null);
            }
        });

        // Two items toggle a bottom sheet; the others open a store search, the favourites screen
        // or the special quotes screen. Only the two sheet items close the drawer.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // The menu item toggles its sheet. Old field errors are cleared only when the
                // sheet is being opened from collapsed.
                if(menuItem.getItemId() == R.id.feedback){
                    if(feedbackSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                        feedbackSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        feedbackNameLayout.setError(null);
                        feedbackEmailLayout.setError(null);
                        feedbackMessageLayout.setError(null);
                    } else {
                        feedbackSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    // The drawer closes after either sheet item.
                    drawerLayout.closeDrawer(Gravity.START);
                } else if(menuItem.getItemId() == R.id.contactus){
                    if(contactSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                        contactSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        contactNameLayout.setError(null);
                        contactEmailLayout.setError(null);
                        contactNoteLayout.setError(null);
                    } else {
                        contactSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    drawerLayout.closeDrawer(Gravity.START);
                } else if(menuItem.getItemId() == R.id.latestapps){
                    Intent mmobi = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/search?q=sampledeveloper"));
                    startActivity(mmobi);
                } else if(menuItem.getItemId() == R.id.favourites){
                    startActivity(new Intent(Mainpage.this, FavouriteMain.class));
                } else if(menuItem.getItemId() == R.id.specialquotes){
                    startActivity(new Intent(Mainpage.this, SpecialQuotes.class));
                }
                // Returning false leaves the tapped item unhighlighted in the drawer.
                return false;
            }
        });

        // Opens textCategory for the selected tab. The "type" extra is the same Gujarati label
        // that tab was given in the adapter.
        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent types;
                // If no tab is selected, getSelectedTabPosition returns -1 and nothing is started.
                if(tabLayout.getSelectedTabPosition() == 0){
                    types = new Intent(Mainpage.this,textCategory.class);
                    types.putExtra("type","સ્ટેટસ");
                    startActivity(types);
                } else if(tabLayout.getSelectedTabPosition() == 1){
                    types = new Intent(Mainpage.this,textCategory.class);
                    types.putExtra("type","શાયરી");
                    startActivity(types);
                } else if(tabLayout.getSelectedTabPosition() == 2){
                    types = new Intent(Mainpage.this,textCategory.class);
                    types.putExtra("type","સુવિચાર");
                    startActivity(types);
                } else if(tabLayout.getSelectedTabPosition() == 3){
                    types = new Intent(Mainpage.this,textCategory.class);
                    types.putExtra("type","મેસેઝ");
                    startActivity(types);
                } else if(tabLayout.getSelectedTabPosition() == 4){
                    types = new Intent(Mainpage.this,textCategory.class);
                    types.putExtra("type","જોક્સ");
                    startActivity(types);
                }
            }
        });

        contactCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                contactSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

                // setErrorEnabled(false) removes both the error text and the space it reserves, so
                // the next opening starts without old messages.
                contactNameLayout.setErrorEnabled(false);
                contactEmailLayout.setErrorEnabled(false);
                contactNoteLayout.setErrorEnabled(false);

                contactName.setText("");
                contactEmail.setText("");
                contactNote.setText("");

            }
        });

        contactOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String uname = contactName.getText().toString();
                String uemail = contactEmail.getText().toString();
                String unote = contactNote.getText().toString();

                // Errors from the previous attempt are cleared first, so only fields still empty
                // on this tap are flagged.
                contactNameLayout.setErrorEnabled(false);
                contactEmailLayout.setErrorEnabled(false);
                contactNoteLayout.setErrorEnabled(false);

                // The three checks are independent, so every empty field is flagged in one tap. A
                // field holding only spaces counts as filled.
                if(uname.equals("")){
                    contactNameLayout.setError("enter your name");
                }

                if(uemail.equals("")){
                    contactEmailLayout.setError("enter your email");
                }

                if(unote.equals("")){
                    contactNoteLayout.setError("enter your message");
                }

                if(!uname.equals("") && !uemail.equals("") && !unote.equals("")){

                    // send the contact details
                    RequestQueue queue = Volley.newRequestQueue(Mainpage.this);
                    // A new RequestQueue is created on each send. Method 1 is Volley's POST, and
                    // the endpoint is appended to the MAIN_URL string resource.
                    Request<String> request = new ContactRequest(
                            Mainpage.this,
                            1,
                            getResources().getString(R.string.MAIN_URL) + "addcontactrecord.php",
                            new MainpageSilentResponseListener(Mainpage.this),
                            new MainpageErrorListener(Mainpage.this),
                            uname,
                            uemail,
                            unote
                    );
                    // Timeout is 5000 ms with one retry and backoff multiplier 1.0, so the retry
                    // also waits 5000 ms. That gives about 10 s at most before the error listener
                    // runs.
                    request.setRetryPolicy(new DefaultRetryPolicy(5000,1,1.0f));
                    queue.add(request);

                    // reset the form once the request is queued
                    contactName.setText("");
                    contactEmail.setText("");
                    contactNote.setText("");
                    contactNameLayout.setErrorEnabled(false);
                    contactEmailLayout.setErrorEnabled(false);
                    contactNoteLayout.setErrorEnabled(false);
                    contactSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // The form is cleared and thanked right after queueing, before the server
                    // replies, so this toast appears whatever the request's outcome.
                    Toast.makeText(Mainpage.this, "Thanks for giving your time.", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Same reset as the contact cancel button: collapse the sheet, drop the error messages and
        // empty the fields.
        feedbackCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

                feedbackNameLayout.setErrorEnabled(false);
                feedbackEmailLayout.setErrorEnabled(false);
                feedbackMessageLayout.setErrorEnabled(false);

                feedbackName.setText("");
                feedbackEmail.setText("");
                feedbackMessage.setText("");
            }
        });

        // Same validation and send flow as the contact form. Only the endpoint, the listener pair,
        // the message-field error text and the closing toast differ.
        feedbackOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String uname = feedbackName.getText().toString();
                String uemail = feedbackEmail.getText().toString();
                String unote = feedbackMessage.getText().toString();

                feedbackNameLayout.setErrorEnabled(false);
                feedbackEmailLayout.setErrorEnabled(false);
                feedbackMessageLayout.setErrorEnabled(false);

                if(uname.equals("")){
                    feedbackNameLayout.setError("enter your name");
                }

                if(uemail.equals("")){
                    feedbackEmailLayout.setError("enter your email");
                }

                if(unote.equals("")){
                    feedbackMessageLayout.setError("enter your feedback");
                }

                if(!uname.equals("") && !uemail.equals("") && !unote.equals("")){

                    // send the feedback details
                    RequestQueue queue = Volley.newRequestQueue(Mainpage.this);
                    // Posted to addfeedbackrecord.php with the same five-second, one-retry policy
                    // as the contact request.
                    Request<String> request = new FeedbackRequest(
                            Mainpage.this,
                            1,
                            getResources().getString(R.string.MAIN_URL) + "addfeedbackrecord.php",
                            new MainpageResponseListener(Mainpage.this),
                            new MainpageSilentErrorListener(Mainpage.this),
                            uname,
                            uemail,
                            unote
                    );
                    request.setRetryPolicy(new DefaultRetryPolicy(5000,1,1.0f));
                    queue.add(request);

                    // reset the form once the request is queued
                    feedbackName.setText("");
                    feedbackEmail.setText("");
                    feedbackMessage.setText("");
                    feedbackNameLayout.setErrorEnabled(false);
                    feedbackEmailLayout.setErrorEnabled(false);
                    feedbackMessageLayout.setErrorEnabled(false);
                    feedbackSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    Toast.makeText(Mainpage.this, "Thankyou for your feedback!", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Fills the toolbar with the items from toolmenu, which onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolmenu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item is tested with its own if, and every tap still reaches the superclass at the
        // end.
        if(item.getItemId() == R.id.OpenSource){
            Intent intent = new Intent(this, opensource.class);
            startActivity(intent);
        }
        if(item.getItemId() == R.id.rateus){
            Intent rate = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())
            );
            startActivity(rate);
        }
        if(item.getItemId() == R.id.privacy){
            // The privacy URL comes from the "policy" preference, not from a resource, so it is
            // whatever value was last stored under that key.
            Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getString("policy","")));
            startActivity(privacy);
        }
        if(item.getItemId() == R.id.share){
            // Any exception thrown while building or launching the share chooser is caught and
            // ignored, so a failed share leaves the screen unchanged.
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Gujarati status for 2019");
                share.putExtra(Intent.EXTRA_TEXT, "\nLet's Enjoy With 100000+ Status of Gujarati Language\n\nEnjoy With Gujju Thoughts\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "choose one"));
            } catch (Exception e) {

            }
        }
        return super.onOptionsItemSelected(item);
    }
}
