package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final AdManager adManager;
    public final LinearLayout layout;

    public InterstitialAdCallback(AdManager adManager, LinearLayout layout) {
        this.adManager = adManager;
        this.layout = layout;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Any load error hides the layout that countAndShowInterstitial made visible before
        // loading.
        layout.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Log tag and message default to the not-loaded case and change only after show() is
        // called.
        String str = "TAG";
        String str2 = "The interstitial wasn't loaded yet.";
        // Check if interstitialAd has been loaded successfully
        if (adManager.fbInterstitial.isAdLoaded()) {
            adManager.fbInterstitial.show();
            // The layout is hidden only once the ad is showing.
            layout.setVisibility(View.GONE);
            str = "add Show:";
            str2 = "true";
        }
        Log.d(str, str2);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
