/*
 * Saves the verses picked in VerseListAdapter as a custom link to the current sura and verse, then
 * finishes the picking screen. An empty selection only shows a message. A status of -1 from
 * saveCustomMapping leaves the screen open with no message.
 */
package com.miravo.QuranBible;

import android.app.Activity;
import android.view.View;

/**
 * Links the selected verses to the current Sure/verse (shows a message if none is selected).
 */
class LinkVersesClickListener implements View.OnClickListener {

    /**
     * The argument is unused; every input is read from static fields at click time.
     */
    LinkVersesClickListener(final ActivityChapter activityChapter) {}

    @Override
    public void onClick(View v) {
        int status;

        if (VerseListAdapter.selectedVerses.size() == 0) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,
                    BibleQuranApp.currentActivity.getString(R.string.msg_empty_for_link));
            return;
        }

        status = BibleQuranApp.databaseManager.saveCustomMapping(ActivitySure.sureNo, ActivitySure.selectedVerseNo, VerseListAdapter.selectedVerses);

        // register action
        if (status != -1) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,
                    BibleQuranApp.currentActivity.getString(R.string.msg_link_done));
            // The pick-finished flag is set before the screen finishes.
            VerseListAdapter.pickFinished = true;
            BibleQuranApp.currentActivity.finish();
        }
    }
}
