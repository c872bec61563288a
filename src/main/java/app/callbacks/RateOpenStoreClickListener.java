package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import gujarati.status.gujaratistatus.activity.Mainpage;

public class RateOpenStoreClickListener implements View.OnClickListener {
    public final Mainpage mainActivity;
    public final AppCompatActivity activity;

    public RateOpenStoreClickListener(Mainpage mainActivity, AppCompatActivity activity) {
        this.mainActivity = mainActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
        // Writes 10 under "rate" before leaving, as RateClickListener does.
        mainActivity.prefsEditor.putInt("rate", 10);
        mainActivity.prefsEditor.apply();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        activity.startActivity(i);

        // Dismissed after startActivity, so the dialog is already gone when the user comes back
        // from the store.
        mainActivity.ratingDialog.dismiss();

    }
}
