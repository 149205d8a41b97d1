/*
 * Wraps runtime permission requests so callers get callbacks instead of handling request codes.
 * requestPermission either calls onReady at once when the permission is held, or stores the
 * callbacks, registers the helper in a static table under a new request code and asks the system.
 * The activity must forward its permission result to dispatchResult, which looks up that code,
 * removes the entry and calls onGranted or onDenied.
 */
package com.miravo.QuranBible;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

/**
 * Runtime permission requests with callbacks: onReady when the permission is already granted,
 * onGranted when the user grants it, onDenied when the user refuses it.
 */
public class PermissionDialogs {

    public interface ReadyCallback {
        void onReady();
    }

    public interface GrantedCallback {
        void onPermissionGranted();
    }

    public interface PermissionCallback {
        void onPermissionDenied();
    }

    public static class PermissionHelper {
        /**
         * Helpers waiting for an answer, keyed by request code. An entry lives from
         * requestPermission until dispatchResult consumes it.
         */
        static final SparseArray<PermissionHelper> pending = new SparseArray<>();
        static int lastRequestCode;

        final Activity activity;
        GrantedCallback onGranted;
        PermissionCallback onDenied;

        public PermissionHelper(Activity activity) {
            this.activity = activity;
        }

        public void requestPermission(String permission, GrantedCallback onGranted,
                                      PermissionCallback onDenied, ReadyCallback onReady) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                onReady.onReady();
                return;
            }
            this.onGranted = onGranted;
            this.onDenied = onDenied;
            // Pre-increment hands out 1, 2, 3 and so on across all helpers, so two pending
            // requests never share a key.
            int requestCode = ++lastRequestCode;
            pending.put(requestCode, this);
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }

        public static void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionHelper helper = pending.get(requestCode);
            // Codes not issued here, or already handled, are ignored.
            if (helper == null) return;
            pending.remove(requestCode);
            // Only the first permission's result counts, and an empty result array goes to
            // onDenied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                helper.onGranted.onPermissionGranted();
            } else {
                helper.onDenied.onPermissionDenied();
            }
        }
    }
}
