/*
 * Simulates a finger drag: a press at (50, 400), then 300 moves, each 20 px higher and 10 ms
 * later, then a release at y = -5600 after 4 s. It finishes by running 100 ms of posted work.
 */
package gujarati.status.gujaratistatus;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger dragging a list up to its end. */
public final class Drag {

    public static void toEnd(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        for (int k = 1; k <= 300; k++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 50, 400 - k * 20, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 50, 400 - 6000, 0));
        Idle.forMillis(100);
    }
}
