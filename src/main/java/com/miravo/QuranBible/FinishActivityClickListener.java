/*
 * Click handler that finishes the activity currently held in BibleQuranApp.currentActivity.
 */
package com.miravo.QuranBible;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    FinishActivityClickListener(ActivitySearch activity) {
    }

    @Override
    public void onClick(View v) {
        BibleQuranApp.currentActivity.finish();
    }
}
