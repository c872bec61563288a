/*
 * RecyclerView adapter for SpecialQuote rows. Each row shows the quote text, and its copy and
 * share buttons get listener objects built from this adapter and the quote.
 */
package app.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.model.SpecialQuote;

import gujarati.status.gujaratistatus.R;

import java.util.ArrayList;

/**
 * Special quotes, each with a copy and a share control.
 */
public class SpecialQuotesAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly.
     */
    public ArrayList<SpecialQuote> quotes;

    public SpecialQuotesAdapter(Context context, ArrayList<SpecialQuote> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.specialquote_row, parent, false);
        // Every row uses one layout. getItemViewType isn't overridden, so viewType is always 0.
        return new SpecialQuoteViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SpecialQuoteViewHolder.
        SpecialQuoteViewHolder quoteHolder = (SpecialQuoteViewHolder) holder;
        SpecialQuote quote = quotes.get(position);
        quoteHolder.textView.setText(quote.text);
        // New listeners are set on every bind, so a recycled row's buttons act on the quote now
        // bound to it.
        quoteHolder.copyButton.setOnClickListener(new CopyClickListener(this, quote));
        quoteHolder.shareButton.setOnClickListener(new ShareClickListener(this, quote));
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter. The three views are looked
     * up once, here.
     */
    public class SpecialQuoteViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public Button copyButton, shareButton;

        public SpecialQuoteViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.sqtext);
            copyButton = itemView.findViewById(R.id.sqcopy);
            shareButton = itemView.findViewById(R.id.sqshare);
        }
    }
}
