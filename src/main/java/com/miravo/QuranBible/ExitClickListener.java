package com.miravo.QuranBible;

import android.view.View;

/**
 * Ends the current screen; the constructor argument is not stored.
 */
class ExitClickListener implements View.OnClickListener {

    ExitClickListener(ActivitySure activity) {
    }

    @Override
    public void onClick(View v) {
        // The selections and mode are static, so they are reset here or they would carry over to
        // the next screen.
        VerseListAdapter.selectedVerses.clear();
        QuranVerseAdapter.selectedVerses.clear();
        QuranVerseAdapter.selectionMode = true;
        BibleQuranApp.currentActivity.finish();
    }
}
