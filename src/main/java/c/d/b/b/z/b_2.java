package c.d.b.b.z;

import android.view.View;

/** Holds the view of an a_2 together with its state. */
public final class b_2 {

  public final View a;
  public boolean b;
  public int c;

  /** Creates a new instance for the given widget, which must be a View. */
  public b_2(a_2 widget) {
    b = false;
    c = 0;
    // The cast throws ClassCastException when the widget is not a View.
    this.a = (View) widget;
  }
}
