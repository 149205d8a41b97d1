package com.miravo.QuranBible;

class ReadStorageRationaleCallback implements PermissionDialogs.PermissionCallback {
    final ActivitySplash activity;

    ReadStorageRationaleCallback(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
        android.support.v7.app.r builder = new android.support.v7.app.r(this.activity);
        builder.i(this.activity.getString(R.string.lbl_permissionRequired));
        builder.f(this.activity.getString(R.string.lbl_readSDCard));
        builder.h(this.activity.getString(R.string.lbl_askAgain), new ReloadClickListener(this));
        builder.a().show();
    }
}
