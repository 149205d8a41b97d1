package com.miravo.QuranBible;

/**
 * Continues the splash flow once a permission is granted by asking the splash activity to request
 * read storage access.
 */
class SplashCallbackListener implements PermissionDialogs.GrantedCallback {
	final ActivitySplash splash;

	SplashCallbackListener(ActivitySplash splashRef) {
		this.splash = splashRef;
	}

	@Override
	public void onPermissionGranted() {
		splash.requestReadStorage();
	}
}
