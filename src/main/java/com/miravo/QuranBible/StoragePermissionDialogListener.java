/*
 * Callback for a denied storage permission on the splash screen. It shows a support AlertDialog
 * with the permission-required title and the write-SD-card message. The dialog's only button is
 * handled by DialogOkClickListener, which receives this callback.
 */
package com.miravo.QuranBible;

class StoragePermissionDialogListener implements PermissionDialogs.PermissionCallback {
    final ActivitySplash activity;

    StoragePermissionDialogListener(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
        android.support.v7.app.AlertDialog.Builder alertBuilder = new android.support.v7.app.AlertDialog.Builder(this.activity);
        alertBuilder.setTitle(this.activity.getString(R.string.lbl_permissionRequired));
        alertBuilder.setMessage(this.activity.getString(R.string.lbl_writeSDCard));
        alertBuilder.setPositiveButton(this.activity.getString(R.string.lbl_askAgain), new DialogOkClickListener(this));
        alertBuilder.create().show();
    }
}
