package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class QuranOpenClickListener implements View.OnClickListener {
    final Dialog dialog;

    QuranOpenClickListener(VerseMenuOpener parent, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Starts a pick for a link and empties both selection sets, so ActivityQuran opens with
        // nothing selected.
        QuranVerseAdapter.pickFinished = false;
        QuranVerseAdapter.pickingForLink = true;
        VerseListAdapter.selectedVerses.clear();
        QuranVerseAdapter.selectedVerses.clear();
        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityQuran.class);
        BibleQuranApp.currentActivity.startActivity(intent);
        dialog.dismiss();
    }
}
