/*
 * Handles choosing the EN7 translation: it clears the translation checks, marks checkEn7, then
 * loads EN7 if dbQuran_EN7.sqlite exists under dataPath or shows the download dialog if not, and
 * closes the dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class English7TranslationClickListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;

    English7TranslationClickListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkEn7.setImageResource(R.drawable.checkon);
        // dataPath is joined to the file name with no separator added, so it must already end with
        // one.
        File databaseFile = new File(BibleQuranApp.dataPath + "dbQuran_EN7.sqlite");
        if (databaseFile.exists()) {
            owner.parent.activity.loadTranslation("EN7");
        } else {
            owner.parent.activity.showDownloadDialog("EN7");
        }

        dialog.dismiss();
    }
}
