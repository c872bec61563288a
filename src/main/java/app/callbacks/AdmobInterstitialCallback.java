package app.callbacks;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import c.d.b.a.e.a.xn2;

public class AdmobInterstitialCallback extends c.d.b.a.a.c_2 {
    public final AdManager adManager;
    public final LinearLayout layout;
    public final String counterKey;

    public AdmobInterstitialCallback(AdManager adManager, LinearLayout layout, String counterKey) {
        this.adManager = adManager;
        this.layout = layout;
        this.counterKey = counterKey;
    }

    @Override
    public void g() {
        // destroyInterstitialAd clears the reference when the screen closes; a load that finishes
        // after that has nothing to show.
        if (adManager.admobInterstitial == null) {
            return;
        }
        // Check if interstitialAd has been loaded successfully
        xn2 interstitialImpl = adManager.admobInterstitial.a;
        boolean loaded;
        try {
            // A null e counts as not loaded rather than an error.
            if (interstitialImpl.e != null) {
                loaded = interstitialImpl.e.r0();
            } else {
                loaded = false;
            }
        } catch (RemoteException e) {
            // A failed remote call is logged and also treated as not loaded.
            b.s.u.V2("#007 Could not call remote method.", e);
            loaded = false;
        }
        String str = "TAG";
        String str2 = "The interstitial wasn't loaded yet.";
        if (loaded) {
            adManager.admobInterstitial.e();
            layout.setVisibility(View.GONE);
            str = "add Show:";
            str2 = "true";
        }
        Log.d(str, str2);
        // Resets the counter under counterKey whether or not the ad was shown, so counting always
        // restarts from zero.
        adManager.prefsEditor.putInt(counterKey, 0);
        adManager.prefsEditor.apply();
    }

    @Override
    public void h() {

    }

    @Override
    public void m() {

    }

    @Override
    public void c(int i) {

        // On failure only the layout is hidden; the counter is left as it is.
        layout.setVisibility(View.GONE);

    }

    @Override
    public void f() {

    }

    @Override
    public void b() {

    }
}
