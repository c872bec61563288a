package app.callbacks;

import android.view.View;

import gujarati.status.gujaratistatus.activity.Mainpage;

public class RateClickListener implements View.OnClickListener {
    public final Mainpage activity;

    public RateClickListener(Mainpage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Writes 10 under "rate", the same value the store button writes; the later button writes
        // 0.
        activity.prefsEditor.putInt("rate", 10);
        activity.prefsEditor.apply();

        activity.ratingDialog.dismiss();

    }
}
