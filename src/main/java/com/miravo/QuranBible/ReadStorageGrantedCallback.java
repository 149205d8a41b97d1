/*
 * Once the storage permission is granted, sets the splash flag and starts the splash sequence.
 */
package com.miravo.QuranBible;

class ReadStorageGrantedCallback implements PermissionDialogs.GrantedCallback {
    final ActivitySplash splash;

    ReadStorageGrantedCallback(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onPermissionGranted() {
        splash.isSplash = true;
        splash.startSplash();
    }
}
