/* Stand-in for the AdMob SDK's native ad loader factory (obfuscated name c.d.b.a.e.a.il2): b(...) makes a loader builder yl2. */
package c.d.b.a.e.a;

import android.content.Context;

public final class il2 {
    public il2(cl2 adClient, Context context, String adUnitId, db adapterCreator) {
    }

    /** Returns a yl2. */
    public Object b(Context context, boolean flag) {
        return new yl2();
    }
}
