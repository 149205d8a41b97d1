/*
 * Picks the FA2 Bible translation from the dialog held by ChapterTranslationClickListener. It
 * resets the owner activity's translation marks, sets FA2's mark, applies the choice and dismisses
 * the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Fa2TranslationListener implements View.OnClickListener {
    final Dialog dialog;
    final ChapterTranslationClickListener dialogListener;

    Fa2TranslationListener(ChapterTranslationClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialogListener.owner.activity.resetTranslationChecks();
        this.dialogListener.owner.activity.checkFa2.setImageResource(R.drawable.checkon);
        // A present dbBible_FA2.sqlite in dataPath is loaded directly; a missing one is handed to
        // downloadTranslation with the code FA2.
        if (new File(BibleQuranApp.dataPath + "dbBible_FA2.sqlite").exists()) {
            this.dialogListener.owner.activity.loadTranslation("FA2");
        } else {
            this.dialogListener.owner.activity.downloadTranslation("FA2");
        }
        this.dialog.dismiss();
    }
}
