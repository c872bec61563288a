/*
 * Pager adapter over a list of quotes, one inflated page per item with its text and sub-category.
 * The buttons call into Textfinal: like passes the id and "like" to fetchCustomText, share and
 * save pass the card view, and favourite adds or deletes the quote in the activity's database. The
 * favourite label comes from isFavorite when the page is built and flips locally after each
 * toggle. getItemPosition isn't overridden, so existing pages aren't rebuilt on
 * notifyDataSetChanged.
 */
package app.quotes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.quotes.model.QuoteItem;

import gujarati.status.gujaratistatus.R;
import gujarati.status.gujaratistatus.activity.Textfinal;

import java.util.ArrayList;

/**
 * One page per quote of Textfinal: like, add or remove the favourite, share as image and save to
 * the gallery.
 */
public class TextPagerAdapter extends PagerAdapter {

    public Textfinal activity;
    /**
     * Read by position on each instantiateItem, so it must still hold every index the pager asks
     * for.
     */
    public ArrayList<QuoteItem> quotes;

    public TextPagerAdapter(Textfinal activity, ArrayList<QuoteItem> quotes) {
        this.activity = activity;
        this.quotes = quotes;
    }

    @Override
    public int getCount() {
        return quotes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final QuoteItem quote = quotes.get(position);
        View page = LayoutInflater.from(activity).inflate(R.layout.textpager_item, container, false);
        final View card = page.findViewById(R.id.quotecard);
        ((TextView) page.findViewById(R.id.pagertext)).setText(quote.text);
        ((TextView) page.findViewById(R.id.pagercat)).setText(quote.subCategory);
        final Button favourite = page.findViewById(R.id.favbtn);
        // Only a return of 1 counts as saved, and any other value shows the add label.
        favourite.setText(activity.isFavorite(quote.id) == 1 ? "Remove favourite" : "Add favourite");
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved state is checked again on each click instead of trusting the label, so
                // the branch follows the database.
                if (activity.isFavorite(quote.id) == 1) {
                    activity.dbHelper.deleteFavourite(quote.id);
                    favourite.setText("Add favourite");
                } else {
                    // Stores every field of the quote. INSERT OR REPLACE makes a second add
                    // overwrite the row rather than fail.
                    activity.dbHelper.addFavourite(quote);
                    favourite.setText("Remove favourite");
                }
            }
        });
        page.findViewById(R.id.likebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.fetchCustomText(quote.id, "like");
            }
        });
        page.findViewById(R.id.sharebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.sharefromimage(card);
            }
        });
        page.findViewById(R.id.savebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name comes from the id, so id 42 gives quote_42.jpg and saving the same
                // quote again uses the same name.
                activity.saveImageToGallery(activity, card, "quote_" + quote.id + ".jpg");
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
