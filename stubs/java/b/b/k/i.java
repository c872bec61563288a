/* AppCompat's AlertDialog and its Builder under the obfuscated names the app calls
   (b.b.k.i, b.b.k.i.a_2). */
package b.b.k;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class i extends AlertDialog {

    public i(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** create. */
        public i a() {
            i dialog = new i(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.t != null) {
                dialog.setView(a.t);
            }
            dialog.setCancelable(a.m);
            return dialog;
        }

        /** show. */
        public i c() {
            i dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
