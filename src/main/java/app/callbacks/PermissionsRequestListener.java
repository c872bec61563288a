package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import gujarati.status.gujaratistatus.activity.Mainpage;

import java.util.List;

public class PermissionsRequestListener implements MultiplePermissionsListener {
    public final Mainpage activity;

    public PermissionsRequestListener(Mainpage mainpage) {
        this.activity = mainpage;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        report.areAllPermissionsGranted();

        // A permanently denied permission cannot be requested again at runtime, so the user is
        // pointed to this app's settings page instead.
        if (report.isAnyPermissionPermanentlyDenied()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            // Title, message and cancelable flag of the dialog
            builder.setTitle("Change Permissions in Settings");
            builder.setMessage(
                    "\nClick SETTINGS to Manually Set" +
                            "\nPermissions to use this app");
            builder.setCancelable(true);
            DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {

                @Override

                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                    // The package URI opens the details screen of this app rather than the general
                    // settings list.
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);

                    intent.setData(uri);

                    // Request code 1000 marks the return from the settings screen.
                    activity.startActivityForResult(intent, 1000);
                }

            };

            // Positive button text and listener
            builder.setPositiveButton("SETTINGS", settingsListener);

            builder.create().show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues to the system prompt directly, without showing a rationale first.
        token.continuePermissionRequest();
    }
}
