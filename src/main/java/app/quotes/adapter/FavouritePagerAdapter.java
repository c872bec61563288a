/*
 * Pager adapter over saved favourites, one page per quote showing its text and sub-category. The
 * share button passes the page's card view to the activity. The remove button deletes the row by
 * id, calls loadFavourites on the activity, then notifies the pager. Because getItemPosition
 * returns POSITION_NONE, that notification destroys and rebuilds every page from the list.
 */
package app.quotes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.quotes.model.QuoteItem;

import gujarati.status.gujaratistatus.R;
import gujarati.status.gujaratistatus.activity.Favouritefinal;

import java.util.ArrayList;

/**
 * One page per saved favourite of Favouritefinal: share as image, or remove it and reload.
 */
public class FavouritePagerAdapter extends PagerAdapter {

    public Favouritefinal activity;
    /**
     * Read at each getCount and instantiateItem call, so changes to this list show after
     * notifyDataSetChanged.
     */
    public ArrayList<QuoteItem> favourites;

    public FavouritePagerAdapter(Favouritefinal activity, ArrayList<QuoteItem> favourites) {
        this.activity = activity;
        this.favourites = favourites;
    }

    @Override
    public int getCount() {
        return favourites.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated view returned from instantiateItem.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager drop and rebuild every page on notifyDataSetChanged, so a removed
        // favourite's page doesn't stay on screen.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Final so the click listeners capture this page's quote.
        final QuoteItem quote = favourites.get(position);
        View page = LayoutInflater.from(activity).inflate(R.layout.favpager_item, container, false);
        // Only the card, not the whole page, is passed to sharefromimage.
        final View card = page.findViewById(R.id.quotecard);
        ((TextView) page.findViewById(R.id.pagertext)).setText(quote.text);
        ((TextView) page.findViewById(R.id.pagercat)).setText(quote.subCategory);
        page.findViewById(R.id.sharebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.sharefromimage(card);
            }
        });
        page.findViewById(R.id.removebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.dbHelper.deleteFavourite(quote.id);
                activity.loadFavourites();
                // The list was reloaded in place, so this adapter drops its pages too.
                notifyDataSetChanged();
            }
        });
        // The page has to be added to the container here before it is returned.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
