/* Stand-in for the AdMob SDK's interstitial ad (obfuscated name c.d.b.a.a.k): never fills. */
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.e.a.xn2;

public final class k {
    /** Its e stays null: no ad is ever loaded. */
    public final xn2 a = new xn2();
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /**
     * Loads an ad: reports no fill (c(3)) later on the main thread to the listener set by then,
     * since the app sets it after loading.
     */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 current = listener;
            if (current != null) {
                current.c(3);
            }
        });
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad: nothing is loaded, so nothing is shown. */
    public void e() {
    }
}
