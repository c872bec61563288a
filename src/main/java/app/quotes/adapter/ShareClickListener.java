/*
 * Shares a special quote as plain text through the system chooser. The app name serves as both
 * subject and chooser title, and the chooser is started for a result with request code 100.
 */
package app.quotes.adapter;

import android.content.Intent;
import android.view.View;

import app.quotes.model.SpecialQuote;

import com.karumi.dexter.R;

import gujarati.status.gujaratistatus.activity.SpecialQuotes;

public class ShareClickListener implements View.OnClickListener {

    public final SpecialQuotesAdapter adapter;
    public final SpecialQuote quote;

    public ShareClickListener(SpecialQuotesAdapter adapter, SpecialQuote quote) {
        this.adapter = adapter;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a SpecialQuotes activity, or this cast throws
        // ClassCastException.
        SpecialQuotes activity = (SpecialQuotes) adapter.context;
        String text = quote.text;
        String shareBody = text;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // app_name is read through the R class imported from com.karumi.dexter, not through the
        // app's own R.
        String shareSub = activity.getString(R.string.app_name);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        activity.startActivityForResult(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.app_name)), 100);
    }
}
