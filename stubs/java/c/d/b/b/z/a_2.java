/* Material's widget marker interface under the obfuscated name the app calls (c.d.b.b.z.a_2). */
package c.d.b.b.z;

public interface a_2 {
}
