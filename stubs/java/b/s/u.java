/* Library helpers under the obfuscated name the app calls (b.s.u): AdMob's init, AdMob's logging
   and Material's theme attribute readers. */
package b.s;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class u {

    /** MobileAds.initialize. */
    public static void M(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }

    public static void N2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void R2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void V2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** A boolean attribute of the theme, or the default when unset. */
    public static boolean r0(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    /** A colour attribute of the theme, or the default when unset. */
    public static int D(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }
}
