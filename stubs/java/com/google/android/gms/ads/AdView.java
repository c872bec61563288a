/* Stand-in for the AdMob SDK's banner view: an empty view that never fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import c.d.b.a.a.e_2;
import c.d.b.a.a.f;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad: no listener can be set on this stand-in, so the no fill goes unreported. */
    public void b(e_2 request) {
    }

    /** Destroys the banner; nothing is pending. */
    public void a() {
    }
}
