/*
 * When the permission dialog reports it is ready, asks the splash activity to request read-storage
 * access next.
 */
package com.miravo.QuranBible;

class SplashCallback implements PermissionDialogs.ReadyCallback{

    final ActivitySplash splash;
    SplashCallback(ActivitySplash activitySplash) {
        splash=activitySplash;
    }

    @Override
    public void onReady() {
        splash. requestReadStorage();

    }
}
