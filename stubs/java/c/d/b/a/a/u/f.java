/* Stand-in for the AdMob SDK's native app-install ad (obfuscated name c.d.b.a.a.u.f) and its load listener a_2: never made, since nothing fills. */
package c.d.b.a.a.u;

public abstract class f {
    /** Price, or null. */
    public abstract String b();

    /** Star rating, or null. */
    public abstract Double c();

    /** Store, or null. */
    public abstract String d();

    public interface a_2 {
        void a(f ad);
    }
}
