/* Stand-in for the AdMob SDK's ad request (obfuscated name c.d.b.a.a.e_2) and its builder a_2. */
package c.d.b.a.a;

import java.util.HashSet;
import java.util.Set;

public final class e_2 {
    private e_2() {
    }

    public static final class a_2 {
        /** The request being built; its d holds the test device ids. */
        public final Data a = new Data();

        /** Adds a test device. */
        public a_2 a(String testDevice) {
            a.d.add(testDevice);
            return this;
        }

        /** Builds the request. */
        public e_2 b() {
            return new e_2();
        }
    }

    public static final class Data {
        public final Set<String> d = new HashSet<>();
    }
}
