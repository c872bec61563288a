/* Stand-in for the AdMob SDK's wrapper of an ad listener (obfuscated name c.d.b.a.e.a.ik2): passes a failed load on. */
package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

public final class ik2 {
    private final c_2 listener;

    public ik2(c_2 listener) {
        this.listener = listener;
    }

    /** Load failed with errorCode (3 = no fill). */
    public void c(int errorCode) {
        listener.c(errorCode);
    }
}
