/* Stand-in for the AdMob SDK's client holder (obfuscated name c.d.b.a.e.a.nl2): j.b is the ad client. */
package c.d.b.a.e.a;

public final class nl2 {
    public static final nl2 j = new nl2();

    public final cl2 b = new cl2();

    private nl2() {
    }
}
