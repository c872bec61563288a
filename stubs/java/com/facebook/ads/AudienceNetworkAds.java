/* Stand-in for the Audience Network SDK's AudienceNetworkAds: initialising does nothing, as no ad ever fills. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
