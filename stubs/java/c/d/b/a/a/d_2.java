/* Stand-in for the AdMob SDK's native ad loader (obfuscated name c.d.b.a.a.d_2): never fills. */
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.e.a.ik2;
import c.d.b.a.e.a.yl2;

public final class d_2 {
    private final yl2 loader;

    public d_2(Context context, yl2 loader) {
        this.loader = loader;
    }

    /** Loads an ad: reports no fill (c(3)) later on the main thread to the loader's listener. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ik2 current = loader.adListener();
            if (current != null) {
                current.c(3);
            }
        });
    }
}
