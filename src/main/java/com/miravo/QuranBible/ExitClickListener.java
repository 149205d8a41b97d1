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
        // The selections are static, so they are cleared here or they would carry over to the next
        // screen. The pick is marked finished, so the sura list behind (pickingForLink) closes too and
        // the Bible chapter that opened the link shows again.
        VerseListAdapter.selectedVerses.clear();
        QuranVerseAdapter.selectedVerses.clear();
        QuranVerseAdapter.pickFinished = true;
        BibleQuranApp.currentActivity.finish();
    }
}
