/* Stand-in for the AdMob SDK's ad listener (obfuscated name c.d.b.a.a.c_2): the stand-ins only ever call c(3), no fill. */
package c.d.b.a.a;

public abstract class c_2 {
    /** Ad loaded; never called, since nothing fills. */
    public void g() {
    }

    /** Load failed with errorCode (3 = no fill). */
    public void c(int errorCode) {
    }

    /** Other ad events; never called, since nothing is shown. */
    public void h() {
    }

    public void m() {
    }

    public void f() {
    }

    public void b() {
    }
}
