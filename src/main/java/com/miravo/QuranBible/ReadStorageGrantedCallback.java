package com.miravo.QuranBible;

class ReadStorageGrantedCallback implements PermissionDialogs.SplashReadyCallback {
    final ActivitySplash splash;

    ReadStorageGrantedCallback(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onSplashReady() {
        splash.isSplash = true;
        splash.startSplash();
    }
}
