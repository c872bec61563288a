/* Stand-in for the Audience Network SDK's interstitial ad: never fills. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Reports no fill later on the main thread to the listener set by then (the app sets it after
     * loadAd), unless destroyed first.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener current = listener;
            if (!destroyed && current != null) {
                current.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }

    /** Stops any pending callback. */
    public void destroy() {
        destroyed = true;
    }
}
