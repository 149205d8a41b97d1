package com.miravo.QuranBible;

class SplashReadyCallback implements PermissionDialogs.ReadyCallback {
    final ActivitySplash splash;

    SplashReadyCallback(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onReady() {
        // isSplash is set first, so it is already true while startSplash runs.
        splash.isSplash = true;
        splash.startSplash();
    }
}
