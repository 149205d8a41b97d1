/*
 * Handles picking the Indonesian Bible translation. It moves the check mark to the Indonesian row,
 * then has the database manager select the translation when dbBible_IND.sqlite exists or offer its
 * download otherwise, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class IndonesianBibleSelectListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    IndonesianBibleSelectListener(TranslationDialogListener ownerRef, Dialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        // Clearing all translation checks first leaves Indonesian as the single checked row.
        owner.setting.clearTranslationChecks();
        owner.setting.indCheck.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbBible_IND.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("IND");
        } else {
            BibleQuranApp.databaseManager.offerBibleDownload("IND");
        }

        dialog.dismiss();
    }
}
