package app.callbacks;

import gujarati.status.gujaratistatus.activity.SpecialQuotes;

public class QuotesErrorListener implements c.b.b.p.a_2 {

    public final SpecialQuotes activity;

    public QuotesErrorListener(SpecialQuotes activity) {
        this.activity = activity;
    }

    /**
     * Errors are dropped, and the list keeps whatever it already holds.
     */
    @Override
    public void a(c.b.b.t error) {}
}
