package app.callbacks;

import android.view.View;

import gujarati.status.gujaratistatus.activity.Mainpage;

public class RateLaterClickListener implements View.OnClickListener {
    public final Mainpage activity;

    public RateLaterClickListener(Mainpage mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Writes 0 under "rate", while the other two rate buttons write 10.
        activity.prefsEditor.putInt("rate", 0);
        activity.prefsEditor.apply();
        activity.ratingDialog.dismiss();
    }
}
