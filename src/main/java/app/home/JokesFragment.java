/*
 * Shows a paged two-column list of jokes fetched over HTTP. onCreateView sends a totalsize.php
 * request whose reply sets totalSize, and an alltextget.php request whose reply fills the lists
 * and creates the adapter. A drag arms isLoadingMore, and reaching the end posts
 * FragmentLoadTextRunnable while fewer quotes are held than totalSize. The runnable's reply is
 * appended to the adapter. isResumed lets that delayed runnable skip its request after a pause.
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

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

import app.quotes.adapter.MixedQuotesAdapter;
import app.callbacks.AdManager;
import gujarati.status.gujaratistatus.R;

public class JokesFragment extends Fragment {

    public LinearLayout progressLayout;
    public RecyclerView recyclerView;
    /**
     * items and allItems both receive every first-page quote and are both passed to
     * MixedQuotesAdapter. allItems.size() serves as the request offset and as the count compared
     * with totalSize.
     */
    public ArrayList<Object> items;
    public ArrayList<Object> allItems;
    public View rootView;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Armed by a drag and cleared as soon as the end is reached, so each drag triggers at most one
     * page check.
     */
    public Boolean isLoadingMore;
    public Boolean isResumed;
    public int visibleItemCount;
    public int totalItemCount;
    public AdManager sessionHelper;
    public MixedQuotesAdapter adapter;
    public ArrayList<Object> pendingItems;
    public SharedPreferences preferences;
    public int firstVisiblePosition;
    public int totalSize;
    public ProgressBar progressBar;
    public CardView teleCard;

    public JokesFragment() {
        isLoadingMore=false;
        isResumed=false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A runnable still waiting on the Handler sees false here and sends no request.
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
        rootView = inflater.inflate(R.layout.fragment_jokes, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.textrecycler);
        progressLayout = (LinearLayout)rootView.findViewById(R.id.progresslayout);
        progressBar=(ProgressBar) rootView.findViewById(R.id.textmainprogress);
        teleCard=(CardView)rootView.findViewById(R.id.telecard);
        layoutManager = new StaggeredGridLayoutManager(2, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        items = new ArrayList<>();
        pendingItems=new ArrayList<Object>();
        allItems= new ArrayList<Object>();
        sessionHelper=new AdManager(getActivity());
        sessionHelper.fetchAppSettings();
        preferences = getActivity().getSharedPreferences("mysession", Context.MODE_PRIVATE);
        preferences.edit();
        AudienceNetworkAds.initialize(getActivity());
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount=layoutManager.getChildCount();
                totalItemCount=layoutManager.getItemCount();
                // The end test adds the visible child count to the first visible position in span
                // 0 and compares the sum with the item count. For example, 6 visible children
                // starting at position 14 of 20 items gives 6 + 14 = 20, which triggers the check.
                firstVisiblePosition=layoutManager.findFirstVisibleItemPositions(null)[0];

                // Load the next page once the user has scrolled to the end of the list
                if(isLoadingMore && (visibleItemCount+firstVisiblePosition)==totalItemCount)
                {
                    // Cleared before the size check so that further onScrolled calls in the same
                    // gesture post no more runnables; only the next drag re-arms it.
                    isLoadingMore=false;
                    int currentSize=allItems.size();

                    // A page is fetched while fewer quotes are held, without the ad slots, than
                    // totalSize. For example, 40 held of 55 fetches the last 15.
                    // Until the size response arrives, totalSize is 0, so every check fails.
                    if(currentSize<totalSize)
                    {
                        progressLayout.setVisibility(View.VISIBLE);
                        // The Handler is built on the main thread, so the runnable runs there
                        // after 2500 ms, by which time the fragment may already be paused.
                        new Handler().postDelayed(new FragmentLoadTextRunnable(JokesFragment.this), 2500);
                    }
                    else
                    {
                        Toast.makeText(getActivity(), "No More Quotes", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                if(newState==RecyclerView.SCROLL_STATE_DRAGGING)
                {
                    isLoadingMore=true;

                }

            }
        });

        // The card is shown only when the stored teletrigger value is exactly "show"; a missing
        // value defaults to "hide".
        if(preferences.getString("teletrigger","hide").equals("show"))
        {
            teleCard.setVisibility(View.VISIBLE);
        }
        else
        {
            teleCard.setVisibility(View.GONE);
        }



        teleCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://t.me/" + preferences.getString("tele", "example_channel")));
                startActivity(intent2);

            }
        });

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // POST (method 1) carrying only the type field. FragmentSizeListener sets totalSize, and
        // FragmentLoadingStartListener hides the progress bar on failure.
        StringRequest request = new FragmentTypeRequest(JokesFragment.this,1, getResources().getString(R.string.MAIN_URL)+"totalsize.php",new FragmentSizeListener(this),new FragmentLoadingStartListener(this));

        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        requestQueue.add(request);

        // Set here so a scroll-triggered runnable can proceed before onResume() has run.
        isResumed=true;

        RequestQueue requestQueue2 = Volley.newRequestQueue(getActivity());
        // Reads items.size() when the body is built, so this asks from offset 0. The two requests
        // use separate queues and may finish in either order.
        StringRequest request2 = new FragmentAllTextRequest(JokesFragment.this,1, getResources().getString(R.string.MAIN_URL)+"alltextget.php",new FragmentItemsListener(this),new FragmentAllTextErrorListener(this));

        request2.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        requestQueue2.add(request2);

        return rootView;
    }
}
