/*
 * Saves the verses picked in QuranVerseAdapter as a link for the highlighted verse of the open
 * chapter, which it reads from ActivityChapter's static fields, then closes the picking screen.
 */
package com.miravo.QuranBible;

import android.view.View;

class LinkVerseListener implements View.OnClickListener {
    LinkVerseListener(ActivitySure outerInstance) {
    }
    public void onClick(View v) {

        if (QuranVerseAdapter.selectedVerses.size() == 0) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,BibleQuranApp.currentActivity.getString(R.string.msg_empty_for_link));
        }else {
            long bookmarkId = BibleQuranApp.databaseManager.insertCustomVerseLink(ActivityChapter.bookNameEn, ActivityChapter.chapterId, ActivityChapter.highlightedVerse, QuranVerseAdapter.selectedVerses);
            // An id of -1 counts as a failed insert. In that case nothing else happens, so the
            // screen stays open and the selection is kept.
            if(bookmarkId != -1) { // Successful Save
                BibleQuranApp.showToast(BibleQuranApp.currentActivity,BibleQuranApp.currentActivity.getString(R.string.msg_link_done));

                QuranVerseAdapter.pickFinished = true;
                BibleQuranApp.currentActivity.finish();
            }
        }

    }
}
