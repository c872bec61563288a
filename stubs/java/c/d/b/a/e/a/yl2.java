/* Stand-in for the AdMob SDK's native ad loader builder (obfuscated name c.d.b.a.e.a.yl2): it is its own built loader. */
package c.d.b.a.e.a;

import android.os.RemoteException;

public final class yl2 {
    private f5 appInstallListener;
    private ik2 adListener;

    yl2() {
    }

    /** Sets the app-install ad listener; nothing fills, so it is never called. */
    public void k4(f5 listener) throws RemoteException {
        appInstallListener = listener;
    }

    /** Sets the ad listener that hears of the no fill. */
    public void W1(ik2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public yl2 B3() throws RemoteException {
        return this;
    }

    /** The ad listener set so far, or null. */
    public ik2 adListener() {
        return adListener;
    }
}
