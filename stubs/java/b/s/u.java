/* Library helpers under the obfuscated name the app calls (b.s.u): Volley's request queue,
   AdMob's init, AdMob's logging and Material's theme attribute readers. */
package b.s;

import android.content.Context;
import android.util.Log;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import java.io.File;

import c.b.b.o;

public class u {

    /** Volley.newRequestQueue: a new, started queue. */
    public static o Z(Context context) {
        o queue = new o(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }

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
