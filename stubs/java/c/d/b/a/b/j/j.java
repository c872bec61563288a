/* Stand-in for the Play services preconditions helper (obfuscated name c.d.b.a.b.j.j) that the AdMob loader code calls. */
package c.d.b.a.b.j;

public final class j {
    private j() {
    }

    /** Returns reference, or throws NullPointerException with message if it is null. */
    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
