package com.miravo.QuranBible;

import android.view.View;

/**
 * Closes the splash activity on a tap, but only after its isSplash flag has been cleared.
 */
class SplashFinishListener implements View.OnClickListener {
	final ActivitySplash splash;

	SplashFinishListener(ActivitySplash splashRef) {
		this.splash = splashRef;
	}

	@Override
	public void onClick(View v) {
		// While isSplash is true the tap is ignored.
		if (!splash.isSplash) {
			splash.finish();
		}
	}
}
