/*
 * Click handler that copies a special quote's text to the system clipboard under the label "quote"
 * and shows a short toast.
 */
package app.quotes.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.quotes.model.SpecialQuote;

public class CopyClickListener implements View.OnClickListener {

    public final SpecialQuotesAdapter adapter;
    public final SpecialQuote quote;

    public CopyClickListener(SpecialQuotesAdapter adapter, SpecialQuote quote) {
        this.adapter = adapter;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("quote", quote.text);
        // getSystemService may return null. In that case nothing is copied, yet the toast below
        // still appears.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(adapter.context, "copy to clipboard.", Toast.LENGTH_SHORT).show();
    }
}
