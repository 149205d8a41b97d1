/*
 * Handles choosing the Malay Bible translation: it resets the translation checks, marks checkMal,
 * then loads MAL if dbBible_MAL.sqlite exists under dataPath or starts its download if not, and
 * closes the dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class MalayTranslationClickListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    MalayTranslationClickListener(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.owner.activity.resetTranslationChecks();
        owner.owner.activity.checkMal.setImageResource(R.drawable.checkon);
        // dataPath is joined to the file name with no separator added, so it must already end with
        // one.
        File databaseFile = new File(BibleQuranApp.dataPath + "dbBible_MAL.sqlite");
        if (databaseFile.exists()) {
            owner.owner.activity.loadTranslation("MAL");
        } else {
            owner.owner.activity.downloadTranslation("MAL");
        }

        dialog.dismiss();
    }
}
