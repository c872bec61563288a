/* Stand-in for the AdMob SDK's ad client (obfuscated name c.d.b.a.e.a.cl2): holds nothing. */
package c.d.b.a.e.a;

public final class cl2 {
    cl2() {
    }
}
