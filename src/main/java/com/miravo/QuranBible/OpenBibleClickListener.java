package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Resets the pick and both static verse selections before opening the Bible screen, so it starts
 * with nothing selected, then closes the menu.
 */
class OpenBibleClickListener implements View.OnClickListener {
    final Dialog dialog;

    OpenBibleClickListener(VerseMenuClickListener owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VerseListAdapter.pickFinished = false;
        VerseListAdapter.multiSelect = true;

        VerseListAdapter.selectedVerses.clear();
        QuranVerseAdapter.selectedVerses.clear();

        Intent bookIntent = new Intent(BibleQuranApp.currentActivity, ActivityBible.class);
        BibleQuranApp.currentActivity.startActivity(bookIntent);

        dialog.dismiss();
    }
}
