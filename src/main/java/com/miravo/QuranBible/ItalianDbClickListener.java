/*
 * Picks the ITA Bible translation through the activity reached via `dialogListener.parent`. It
 * clears that activity's translation checks and marks this one. It loads the translation when its
 * SQLite file is in `dataPath`, otherwise it starts a download. Then it closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ItalianDbClickListener implements View.OnClickListener {
    final ChapterTranslationClickListener dialogListener;
    final Dialog dialog;
    ItalianDbClickListener(ChapterTranslationClickListener dialogListener, Dialog dialog) { this.dialogListener=dialogListener; this.dialog=dialog; }
    @Override public void onClick(View v) {
        dialogListener.parent.activity.resetTranslationChecks();
        dialogListener.parent.activity.checkIta.setImageResource(R.drawable.checkon);
        // A plain concatenation, so `dataPath` must end with a separator.
        File f = new File(BibleQuranApp.dataPath + "dbBible_ITA.sqlite");
        if (f.exists()) { dialogListener.parent.activity.loadTranslation("ITA"); }
        else { dialogListener.parent.activity.downloadTranslation("ITA"); }
        dialog.dismiss();
    }
}
