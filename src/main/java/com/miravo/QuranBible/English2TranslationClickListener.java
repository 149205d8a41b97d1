/*
 * Handles choosing the EN2 translation: it clears the translation checks, marks checkEn2, then
 * loads EN2 if dbQuran_EN2.sqlite exists under dataPath or shows the download dialog if not, and
 * closes the dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class English2TranslationClickListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;

    English2TranslationClickListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkEn2.setImageResource(R.drawable.checkon);
        // dataPath is joined to the file name with no separator added, so it must already end with
        // one.
        File databaseFile = new File(BibleQuranApp.dataPath + "dbQuran_EN2.sqlite");
        if (databaseFile.exists()) {
            owner.parent.activity.loadTranslation("EN2");
        } else {
            owner.parent.activity.showDownloadDialog("EN2");
        }

        dialog.dismiss();
    }
}
