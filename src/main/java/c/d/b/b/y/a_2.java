package c.d.b.b.y;

import android.content.Context;

import b.s.u;

import c.d.b.b.b_2;

/** Reads the elevation overlay settings of the theme and the display density. */
public class a_2 {

  public final boolean a;
  public final int b_4;
  public final int c_4;
  public final float d;

  /** Creates a new instance for the given context. */
  public a_2(Context context) {
    // The false and 0 arguments are passed for overlay enabled and both colors; what they yield
    // when the theme leaves an attribute unset is decided inside those calls.
    this.a =
        u.r0(context, b_2.elevationOverlayEnabled, false);
    this.b_4 =
        u.D(context, b_2.elevationOverlayColor, 0);
    this.c_4 =
        u.D(context, b_2.colorSurface, 0);
    // The density is read once, so this instance does not see later configuration changes.
    this.d = context.getResources().getDisplayMetrics().density;
  }
}
