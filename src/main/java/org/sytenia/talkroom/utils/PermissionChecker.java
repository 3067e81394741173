package org.sytenia.talkroom.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a set of runtime permissions and reports whether all of them were granted. The
 * activity forwards its onRequestPermissionsResult here.
 */
public class PermissionChecker {

    private static final int PERMISSION_REQUEST_CODE = 101;
    private PermissionListener listener;

    public interface PermissionListener {
        void onAllGranted();

        void onDenied();
    }

    public void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        this.listener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllGranted();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE || listener == null) {
            return;
        }
        // An empty result means the request was interrupted, which counts as a refusal.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            listener.onAllGranted();
        } else {
            listener.onDenied();
        }
    }
}
