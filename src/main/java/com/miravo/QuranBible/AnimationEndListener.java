/*
 * Animation listener that, when the animation ends, starts the held intent from the app's current
 * activity, or finishes that activity if the intent is null.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
    final Intent intent;

    AnimationEndListener(Intent intent) {
        this.intent = intent;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        if (intent != null) BibleQuranApp.currentActivity.startActivity(intent);
        else BibleQuranApp.currentActivity.finish();
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
