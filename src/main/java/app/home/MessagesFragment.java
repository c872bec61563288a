/*
 * Hosts the Messages tab, a two-column staggered RecyclerView of quotes loaded from the server in
 * pages. onCreateView sends two POSTs at once: one for the total count, which MessagesSizeListener
 * writes to totalSize, and one for the first page, which MessagesFirstPageListener turns into the
 * adapter. The scroll listener then schedules MessagesDelayedLoader when a drag reaches the bottom
 * while allItems holds fewer than totalSize quotes. The listeners and loader read and write the
 * public fields here directly, so these fields are the state they all share.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

import app.quotes.adapter.MixedQuotesAdapter;
import app.callbacks.AdManager;
import gujarati.status.gujaratistatus.R;

public class MessagesFragment extends Fragment {

    public StaggeredGridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout progressLayout;
    public CardView telegramCard;
    public View rootView;
    /**
     * Passed to the adapter as its first list; the first page appends its quotes here.
     */
    public ArrayList<Object> items;
    /**
     * Buffer that MessagesPageListener fills with one page, hands to adapter.addItems and then
     * clears.
     */
    public ArrayList<Object> newItems;
    /**
     * Every quote fetched so far. Its size is the offset for the next page and the count compared
     * with totalSize.
     */
    public ArrayList<Object> allItems;
    public int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * userScrolling is set on a drag and cleared when a load is triggered, so one drag starts at
     * most one load. isResumed gates MessagesDelayedLoader.
     */
    public Boolean userScrolling = false,isResumed=false;
    public MixedQuotesAdapter adapter;
    public SharedPreferences preferences;
    public AdManager localStore;
    /**
     * Server-reported quote count. It stays 0 until the size response arrives, so reaching the end
     * before then shows the no-more toast.
     */
    public int totalSize;

    public MessagesFragment() {
    }


    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_messages, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.textrecycler);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.progresslayout);
        progressBar  = (ProgressBar) rootView.findViewById(R.id.textmainprogress);
        telegramCard = (CardView)rootView.findViewById(R.id.telecard);

        // Creating an Layout Manager
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        items = new ArrayList<>();
        newItems = new ArrayList<>();
        allItems = new ArrayList<>();

        localStore = new AdManager(getActivity());
        localStore.fetchAppSettings();

        preferences = getActivity().getSharedPreferences("mysession",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        AudienceNetworkAds.initialize(getActivity());
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // End-of-list test, for example: 6 children on screen, first visible position 14
                // and 20 items gives 6 + 14 = 20, so the end is reached.
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                // With two spans this returns two positions; only the first span's position is
                // used.
                firstVisibleItem = layoutManager.findFirstVisibleItemPositions(null)[0];
                // Load the next page once the user has scrolled to the end of the list
                if (userScrolling && (visibleItemCount + firstVisibleItem == totalItemCount)) {
                    // Cleared at once, so further onScrolled calls from the same fling do not
                    // schedule more loads.
                    userScrolling = false;
                    // The quotes held, without the ad slots. With 40 held and totalSize 45 the
                    // last 5 load; at 45 the toast shows instead.
                    int currentSize = allItems.size();

                    if(currentSize < totalSize) {
                        progressLayout.setVisibility(View.VISIBLE);
                        // The 2500 ms delay keeps the progress layout visible until
                        // MessagesDelayedLoader runs and hides it again.
                        new Handler().postDelayed(new MessagesDelayedLoader(MessagesFragment.this), 2500);

                    }
                    else {

                        Toast.makeText(getActivity(), "No More Quotes", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Only a drag arms loading, so onScrolled calls with no drag before them, such as
                // after a layout pass, never fetch.
                if(newState==recyclerView.SCROLL_STATE_DRAGGING){
                    userScrolling = true;
                }
            }
        });

        // The card shows only when the stored "teletrigger" value is exactly "show"; if the value
        // is missing, it defaults to "hide".
        if(preferences.getString("teletrigger","hide").equals("show")){

            telegramCard.setVisibility(View.VISIBLE);
        }
        else {

            telegramCard.setVisibility(View.GONE);
        }

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The channel name comes from the "tele" preference, with a fixed fallback name
                // when none is stored; ACTION_VIEW opens the link in whatever app handles it.
                String url = "https://t.me/"+preferences.getString("tele","example_channel");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // The size and first-page requests each use a new queue and can finish in either order;
        // the first page is shown without waiting for totalSize.
        RequestQueue requestQueue0 = Volley.newRequestQueue(getActivity());
        Request<String> jsonRequest0 = new MessagesSizeRequest(MessagesFragment.this,1, getString(R.string.MAIN_URL)+"totalsize.php",
                new MessagesSizeListener(MessagesFragment.this), new MessagesErrorListener(MessagesFragment.this));
        // Method 1 is POST; 5000 ms timeout with one retry and no growth in the timeout.
        jsonRequest0.setRetryPolicy(new DefaultRetryPolicy(5000,1,1));
        requestQueue0.add(jsonRequest0);

        // Already true here, before onResume runs.
        isResumed=true;

        RequestQueue requestQueue1 = Volley.newRequestQueue(getActivity());
        Request<String> jsonRequest1 = new MessagesFirstPageRequest(MessagesFragment.this,1, getString(R.string.MAIN_URL)+"alltextget.php",
                new MessagesFirstPageListener(MessagesFragment.this), new MessagesSilentErrorListenerAlt(MessagesFragment.this));
        jsonRequest1.setRetryPolicy(new DefaultRetryPolicy(5000,1,1));
        requestQueue1.add(jsonRequest1);

        return rootView;
        }

    }
