/* Stand-in for the AdMob SDK's MobileAds: initialising does nothing, as no ad ever fills. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
