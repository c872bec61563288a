package gujarati.status.gujaratistatus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import b.b.k.i;
import b.b.k.j;

import app.root.ExitDialogListener;

import gujarati.status.gujaratistatus.activity.Mainpage;

/**
 * The start screen. It opens Mainpage, first asking for storage access through a dialog when that
 * is missing.
 */
public class splashactivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openMainpage();
        } else {
            i.a_2 dialog = new i.a_2(this);
            dialog.a.f = "Storage permission";
            dialog.a.h = "Quotes are shared and saved as images, which needs storage access.";
            dialog.a.m = false;
            dialog.a.i = "OK";
            dialog.a.j = new ExitDialogListener(this);
            dialog.c();
        }
    }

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
        finish();
    }
}
