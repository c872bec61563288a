/*
 * Shows a paged feed of quotes in a two-column staggered grid. onCreateView builds the views and
 * the shared lists, then adds two POST requests to one Volley queue: the total count, handled by
 * MainSizeListener, and the first page, handled by MainItemsListener. The scroll listener is armed
 * by a drag. When the end of the list comes into view it either posts MainLoadTextRunnable after
 * 2.5 seconds or, once cachedItems has reached totalQuotes, shows a toast. isResumed follows the
 * lifecycle for code that runs later.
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
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.quotes.adapter.MixedQuotesAdapter;
import gujarati.status.gujaratistatus.R;

/**
 * Shayari feed in a two-column grid. It asks for the total size and the first page when the view
 * is created, and further pages when a drag reaches the end.
 */
public class ShayariFragment extends Fragment {

    public LinearLayout progressLayout;
    public RecyclerView recyclerView;
    public ArrayList<Object> items;
    /**
     * Its size is compared with totalQuotes to decide whether another page exists.
     */
    public ArrayList<Object> cachedItems;
    /**
     * Buffer that MainAppendListener fills with one parsed page and empties after handing it to
     * the adapter.
     */
    public ArrayList<Object> pendingItems;
    public View rootView;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Set by each drag and cleared on reaching the end, so one drag causes at most one page
     * request or toast.
     */
    public Boolean isLoadingMore = false;
    /**
     * True between onResume and onPause, and also set at the end of onCreateView.
     */
    public Boolean isResumed = false;
    public MixedQuotesAdapter adapter;
    public SharedPreferences preferences;
    /**
     * Set by MainSizeListener; 0 until then, so an end-of-list check before it shows the toast.
     */
    public int totalQuotes;
    public ProgressBar progressBar;
    public CardView teleCard;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shayari, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.textrecycler);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.progresslayout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.textmainprogress);
        teleCard = (CardView) rootView.findViewById(R.id.telecard);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        items = new ArrayList<>();
        cachedItems = new ArrayList<>();
        pendingItems = new ArrayList<>();
        // The mysession preferences supply teletrigger and tele, which are read below.
        preferences = getActivity().getSharedPreferences("mysession", Context.MODE_PRIVATE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Returns one position per span, and only span 0 is used here.
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPositions(null)[0];
                // Load the next page once the user has scrolled to the end of the list
                if (isLoadingMore && (visibleItemCount + firstVisiblePosition) == totalItemCount) {
                    // For example, 6 children on screen with the first at position 14 of 20 items
                    // gives 6 + 14 = 20, so this block runs. Clearing the flag stops later scroll
                    // events of the same drag from repeating it.
                    isLoadingMore = false;
                    if (cachedItems.size() < totalQuotes) {
                        // Shown at once so the 2500 ms wait before the request is visible.
                        progressLayout.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new MainLoadTextRunnable(ShayariFragment.this), 2500);
                    } else {
                        Toast.makeText(getActivity(), "No More Quotes", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the start of a user drag arms loading, so a programmatic scroll alone never
                // triggers a page.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isLoadingMore = true;
                }
            }
        });

        // The card shows only when the stored value is exactly "show".
        teleCard.setVisibility(preferences.getString("teletrigger", "hide").equals("show") ? View.VISIBLE : View.GONE);
        teleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel name comes from the tele preference, with a default when it is
                // unset.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + preferences.getString("tele", "example_channel"))));
            }
        });

        // Both requests share this queue and don't depend on each other, so their responses can
        // arrive in either order.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // Method 1 is POST in Volley, and TypedCountRequest supplies the body.
        StringRequest request = new TypedCountRequest(this, 1, getResources().getString(R.string.MAIN_URL) + "totalsize.php", new MainSizeListener(this), new MainLoadingStartListener(this));
        // A 5000 ms first attempt and one retry; the multiplier of 1.0 grows the retry's timeout
        // to 5000 + 5000 = 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);

        // Marked resumed before onResume runs, for code that checks it when responses arrive.
        isResumed = true;

        // items is still empty, so this first page request sends num 0.
        StringRequest request2 = new MainCountRequest(this, 1, getResources().getString(R.string.MAIN_URL) + "alltextget.php", new MainItemsListener(this), new MainErrorListener(this));
        // Same policy as the count request: 5000 ms, then one retry at 10000 ms.
        request2.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request2);

        return rootView;
    }
}
