/* Stand-in for the AdMob SDK's interstitial ad state (obfuscated name c.d.b.a.e.a.xn2): e stays null, as no ad is ever loaded. */
package c.d.b.a.e.a;

import android.os.RemoteException;

public final class xn2 {
    public Loaded e;

    public interface Loaded {
        /** Whether the ad is loaded. */
        boolean r0() throws RemoteException;
    }
}
