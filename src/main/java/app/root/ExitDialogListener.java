/*
 * Handles a dialog button. The dialog is cancelled first, then storage permissions are requested
 * for the stored activity, and any exception from that request is printed rather than escaping the
 * click handler.
 */
package app.root;

import android.content.DialogInterface;

import gujarati.status.gujaratistatus.splashactivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final splashactivity activity;

    public ExitDialogListener(splashactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        try {
            splashactivity.requestStoragePermissionsFor(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
