/* AppCompat's AlertController (not public in appcompat) reduced to the dialog parameters the app
   sets through the obfuscated builder b.b.k.i.a_2. */
package b.b.k;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Cancelable. */
        public boolean m = true;
        /** Custom view, its layout id and whether spacing is given. */
        public int s;
        public View t;
        public boolean u;
    }
}
