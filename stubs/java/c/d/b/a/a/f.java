/* Stand-in for the AdMob SDK's ad size (obfuscated name c.d.b.a.a.f): only the constant l the app uses. */
package c.d.b.a.a;

public final class f {
    public static final f l = new f();

    private f() {
    }
}
