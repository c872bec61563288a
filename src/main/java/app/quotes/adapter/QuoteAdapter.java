/*
 * RecyclerView adapter for favourite quotes. Each QuoteItem becomes a rawquotelay row showing its
 * text, categories and shortened like and view counts, and a click on a row goes to
 * FavouriteClickListener with that row's position.
 */
package app.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.model.QuoteItem;

import gujarati.status.gujaratistatus.R;

import java.util.ArrayList;

public class QuoteAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<QuoteItem> quotes;
    public static char[] suffixes = {'k', 'm', 'b', 't'};

    /**
     * The raw ArrayList is stored unchecked, so an element that is not a QuoteItem fails with
     * ClassCastException only when its row is bound.
     */
    public QuoteAdapter(Context context, ArrayList quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.rawquotelay, parent, false);
        return new QuoteListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteListViewHolder quoteHolder = (QuoteListViewHolder) holder;
        final QuoteItem quote = quotes.get(position);
        quoteHolder.textView.setText(quote.text);
        quoteHolder.categoryView.setText(quote.subCategory);
        quoteHolder.likesView.setText(formatCount(quote.likes, 0));
        quoteHolder.viewsView.setText(formatCount(quote.views, 0));
        quoteHolder.mainCategoryView.setText(quote.mainCategory);
        // The position is fixed at bind time; FavouriteClickListener sends it, together with the
        // whole quotes list, to the detail screen.
        quoteHolder.itemView.setOnClickListener(new FavouriteClickListener(QuoteAdapter.this, position));
    }

    /**
     * Shortens counts the same way as MixedQuotesAdapter: 123456 cuts to 123.4, which is above
     * 99.9, so it shows "123k"; 999 stays "999".
     */
    public String formatCount(double count, int i) {
        if (count < 1000) return "" + (int) count;

        long l = (((long) count) / (long) 100);
        double second = (double) l;

        // Dividing by 10 after the hundreds step leaves one decimal, so 2500 becomes 2.5 and then
        // "2.5k".
        double first = second / (double) 10;
        boolean roundDown = ((first * 10) % 10 == 0);
        return (first < (double) 1000 ? ((first > (double) 99.9 || roundDown || (!roundDown
                && first > (double) 9.99)
                ? (int) (first * 10) / 10 : first + "")) + "" + suffixes[i] :
                formatCount(first, i + 1));
    }

    /**
     * Holds the five text views of rawquotelay, looked up once for each inflated row.
     */
    public class QuoteListViewHolder extends RecyclerView.ViewHolder {

        public TextView textView, categoryView, mainCategoryView, likesView, viewsView;

        public QuoteListViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.contenttext);
            categoryView = itemView.findViewById(R.id.contentcat);
            mainCategoryView = itemView.findViewById(R.id.maincattext);
            likesView = itemView.findViewById(R.id.likenum);
            viewsView = itemView.findViewById(R.id.viewnum);
        }
    }
}
