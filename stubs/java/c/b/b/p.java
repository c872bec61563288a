/* Volley's Response listeners under the obfuscated names the app calls (c.b.b.p.b_2, p.a_2);
   c.b.b.v.h hands Volley's callbacks on to them. */
package c.b.b;

public class p {

    /** Response.Listener: the response body. */
    public interface b_2 {
        void a(Object response);
    }

    /** Response.ErrorListener: the failure. */
    public interface a_2 {
        void a(t error);
    }
}
