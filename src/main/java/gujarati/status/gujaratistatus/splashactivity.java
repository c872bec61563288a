/*
 * Entry screen that checks the write-storage permission. When the permission is held it opens
 * Mainpage at once; otherwise it shows a dialog whose OK button is handled by ExitDialogListener.
 * requestStoragePermissionsFor asks for read and write together with request code 1. Whatever the
 * user answers, the result callback opens Mainpage, so the app goes on either way.
 */
package gujarati.status.gujaratistatus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.root.ExitDialogListener;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * The start screen. It opens Mainpage, first asking for storage access through a dialog when that
 * is missing.
 */
public class splashactivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Checking write alone stands for both, because the request below asks for the two
        // together.
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openMainpage();
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Storage permission");
            dialog.setMessage("Quotes are shared and saved as images, which needs storage access.");
            // Back and outside taps can't dismiss it, so the only way on is the OK button.
            dialog.setCancelable(false);
            dialog.setPositiveButton("OK", new ExitDialogListener(this));
            dialog.show();
        }
    }

    /**
     * Static and taking the activity, so a listener holding only the activity can start the
     * request.
     */
    public static void requestStoragePermissionsFor(splashactivity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Mainpage asks again through Dexter when the permission is still missing.
        openMainpage();
    }

    public void openMainpage() {
        startActivity(new Intent(this, Mainpage.class));
        // Finished so that back from Mainpage doesn't return to the splash.
        finish();
    }
}
