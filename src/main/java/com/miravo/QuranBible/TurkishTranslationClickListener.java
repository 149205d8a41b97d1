/*
 * Handles choosing the Turkish Bible translation: it resets the translation checks, marks
 * checkTur, then loads TUR if dbBible_TUR.sqlite exists under dataPath or starts its download if
 * not, and closes the dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class TurkishTranslationClickListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    TurkishTranslationClickListener(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.owner.activity.resetTranslationChecks();
        owner.owner.activity.checkTur.setImageResource(R.drawable.checkon);
        // dataPath is joined to the file name with no separator added, so it must already end with
        // one.
        File databaseFile = new File(BibleQuranApp.dataPath + "dbBible_TUR.sqlite");
        if (databaseFile.exists()) {
            owner.owner.activity.loadTranslation("TUR");
        } else {
            owner.owner.activity.downloadTranslation("TUR");
        }

        dialog.dismiss();
    }
}
