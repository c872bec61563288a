/* Stand-in for the AdMob SDK's loaded native app-install ad (obfuscated name c.d.b.a.e.a.j3): never made, since nothing fills. */
package c.d.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.d.b.a.a.u.f;

public abstract class j3 extends f {
    public Assets a;
    public Icon c;

    public interface Assets {
        /** Headline. */
        String c() throws RemoteException;

        /** Body. */
        String d() throws RemoteException;

        /** Call to action. */
        String e() throws RemoteException;
    }

    public static final class Icon {
        public Drawable b_4;
    }
}
