/*
 * Handles picking the Hindi Bible translation. It moves the check mark to the Hindi row, then has
 * the database manager select the translation when dbBible_HIN.sqlite exists or offer its download
 * otherwise, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class HindiBibleSelectListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    HindiBibleSelectListener(TranslationDialogListener ownerRef, Dialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        // Clearing all translation checks first leaves Hindi as the single checked row.
        owner.setting.clearTranslationChecks();
        owner.setting.hinCheck.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbBible_HIN.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("HIN");
        } else {
            BibleQuranApp.databaseManager.offerBibleDownload("HIN");
        }

        dialog.dismiss();
    }
}
