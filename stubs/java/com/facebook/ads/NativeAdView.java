/* Stand-in for the Audience Network SDK's native ad template renderer: there is never an ad to draw. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {
    }

    public enum Type {
        HEIGHT_300
    }

    /** Returns an empty view. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
