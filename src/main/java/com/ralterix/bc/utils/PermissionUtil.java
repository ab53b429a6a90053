/*
 * Requests READ_EXTERNAL_STORAGE and reports the outcome through a callback: when already granted
 * the callback fires at once, otherwise it is held in pending until the activity passes back the
 * result for request code 1001. Only one callback is held, so a second request before the answer
 * replaces the first.
 */
package com.ralterix.bc.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for storage read access; the activity forwards its onRequestPermissionsResult here.
 */
public final class PermissionUtil {

    public static final Companion Companion = new Companion();

    private PermissionUtil() {
    }

    public static final class Companion {
        private static final int REQUEST_STORAGE = 1001;
        private PermissionCallback pending;

        private Companion() {
        }

        public interface PermissionCallback {
            void onStoragePermissionGranted();

            void onStoragePermissionDenied();
        }

        public void requestStoragePermission(Activity activity, PermissionCallback callback) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                callback.onStoragePermissionGranted();
                return;
            }
            pending = callback;
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }

        public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
            PermissionCallback callback = pending;
            if (requestCode != REQUEST_STORAGE || callback == null) {
                return;
            }
            // Cleared before calling out, so a repeated result for the same request does nothing.
            pending = null;
            // An empty grantResults, as for an interrupted request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onStoragePermissionGranted();
            } else {
                callback.onStoragePermissionDenied();
            }
        }
    }
}
