/*
 * When the read-storage permission is denied, shows an alert on the splash activity. The alert
 * explains that reading the SD card is required and offers a single ask-again button handled by
 * ReloadClickListener.
 */
package com.miravo.QuranBible;

class ReadStorageRationaleCallback implements PermissionDialogs.PermissionCallback {
    final ActivitySplash activity;

    ReadStorageRationaleCallback(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this.activity);
        builder.setTitle(this.activity.getString(R.string.lbl_permissionRequired));
        builder.setMessage(this.activity.getString(R.string.lbl_readSDCard));
        builder.setPositiveButton(this.activity.getString(R.string.lbl_askAgain), new ReloadClickListener(this));
        builder.create().show();
    }
}
