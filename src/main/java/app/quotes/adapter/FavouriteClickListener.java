/*
 * Opens Favouritefinal from a favourites row, passing the adapter's whole quote list and the row's
 * bind-time position. It asks for a result with request code 99 so FavouriteMain can react when
 * the screen returns.
 */
package app.quotes.adapter;

import android.content.Intent;
import android.view.View;

import app.quotes.model.QuoteItem;

import gujarati.status.gujaratistatus.activity.FavouriteMain;
import gujarati.status.gujaratistatus.activity.Favouritefinal;

import java.util.ArrayList;

public class FavouriteClickListener implements View.OnClickListener {

    public final QuoteAdapter adapter;
    public final int position;

    public FavouriteClickListener(QuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a FavouriteMain, or this cast throws ClassCastException.
        FavouriteMain activity = (FavouriteMain) adapter.context;
        ArrayList<QuoteItem> list = adapter.quotes;
        int position = this.position;
        Intent intent = new Intent(activity, Favouritefinal.class);
        intent.putExtra("all", list);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 99);
    }
}
