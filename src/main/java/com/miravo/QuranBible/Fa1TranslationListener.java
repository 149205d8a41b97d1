/*
 * Picks the FA1 Bible translation from the dialog held by ChapterTranslationClickListener. It
 * resets the owner activity's translation marks, sets FA1's mark, applies the choice and dismisses
 * the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Fa1TranslationListener implements View.OnClickListener {
    final Dialog dialog;
    final ChapterTranslationClickListener dialogListener;

    Fa1TranslationListener(ChapterTranslationClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialogListener.owner.activity.resetTranslationChecks();
        this.dialogListener.owner.activity.checkFa1.setImageResource(R.drawable.checkon);
        // If dbBible_FA1.sqlite already sits in dataPath the translation loads at once; otherwise
        // downloadTranslation is asked to fetch FA1.
        if (new File(BibleQuranApp.dataPath + "dbBible_FA1.sqlite").exists()) {
            this.dialogListener.owner.activity.loadTranslation("FA1");
        } else {
            this.dialogListener.owner.activity.downloadTranslation("FA1");
        }
        this.dialog.dismiss();
    }
}
