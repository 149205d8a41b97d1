/*
 * Link-bar cancel handler: it clears the shared verse selection, sets pickFinished and finishes
 * currentActivity; the activity passed to the constructor is not kept.
 */
package com.miravo.QuranBible;

import android.view.View;

/**
 * Cancel on the chapter's link bar: drops the multi-selection and unwinds the Bible screens (the
 * book screens finish in onResume while pickFinished and multiSelect are set).
 */
class ChapterCancelClickListener implements View.OnClickListener {

    ChapterCancelClickListener(ActivityChapter activity) {
    }

    @Override
    public void onClick(View v) {
        VerseListAdapter.selectedVerses.clear();
        VerseListAdapter.pickFinished = true;
        BibleQuranApp.currentActivity.finish();
    }
}
