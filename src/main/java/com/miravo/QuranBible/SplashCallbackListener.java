package com.miravo.QuranBible;

class SplashCallbackListener implements PermissionDialogs.SplashReadyCallback {
	final ActivitySplash splash;

	SplashCallbackListener(ActivitySplash splashRef) {
		this.splash = splashRef;
	}

	@Override
	public void onSplashReady() {
		splash.requestReadStorage();
	}
}
