/* Stand-in for the AdMob SDK's wrapper of a native app-install ad listener (obfuscated name c.d.b.a.e.a.f5): never called, since nothing fills. */
package c.d.b.a.e.a;

import c.d.b.a.a.u.f;

public final class f5 {
    private final f.a_2 listener;

    public f5(f.a_2 listener) {
        this.listener = listener;
    }
}
