/*
 * Click listener that reopens ActivitySplash from the current activity, passing SPLASHING as
 * false; the ActivityMain given to the constructor is ignored.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;

class SplashLaunchListener implements View.OnClickListener {
    SplashLaunchListener(ActivityMain outerInstance) {
    }

    public void onClick(View v) {
        Intent i = new Intent(BibleQuranApp.currentActivity, ActivitySplash.class);
        i.putExtra("SPLASHING", false);
        BibleQuranApp.currentActivity.startActivity(i);
    }
}
