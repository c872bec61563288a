/* Material's R.attr ids under the obfuscated name the app calls (c.d.b.b.b_2). */
package c.d.b.b;

public final class b_2 {
    public static final int elevationOverlayEnabled = com.google.android.material.R.attr.elevationOverlayEnabled;
    public static final int elevationOverlayColor = com.google.android.material.R.attr.elevationOverlayColor;
    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
}
