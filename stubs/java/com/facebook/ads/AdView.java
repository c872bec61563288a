/* Stand-in for the Audience Network SDK's banner view: an empty view that never fills. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Loads an ad: no listener can be set on this stand-in, so the no fill goes unreported. */
    public void loadAd() {
    }

    /** Nothing is pending. */
    public void destroy() {
    }
}
