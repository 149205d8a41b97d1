package com.miravo.QuranBible;

class StoragePermissionDialogListener implements PermissionDialogs.PermissionCallback {
    final ActivitySplash activity;

    StoragePermissionDialogListener(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void showPermissionRationale() {
        android.support.v7.app.r alertBuilder = new android.support.v7.app.r(this.activity);
        alertBuilder.i(this.activity.getString(R.string.lbl_permissionRequired));
        alertBuilder.f(this.activity.getString(R.string.lbl_writeSDCard));
        alertBuilder.h(this.activity.getString(R.string.lbl_askAgain), new DialogOkClickListener(this));
        alertBuilder.a().show();
    }
}
