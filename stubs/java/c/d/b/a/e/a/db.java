/* Stand-in for the AdMob SDK's mediation adapter creator (obfuscated name c.d.b.a.e.a.db): holds nothing. */
package c.d.b.a.e.a;

public final class db {
}
