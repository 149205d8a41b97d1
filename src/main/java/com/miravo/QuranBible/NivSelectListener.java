/*
 * Handles choosing NIV in the translation dialog. It ticks only the NIV row, then has the database
 * manager switch to the NIV Bible text if dbBible_NIV.sqlite exists under dataPath, or offer its
 * download if not. The dialog is dismissed in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class NivSelectListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    NivSelectListener(TranslationDialogListener outerInstance,
                               Dialog dialog) {
        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        owner.setting.nivCheck.setImageResource(R.drawable.checkon);

        File fileCheck = new File(BibleQuranApp.dataPath + "dbBible_NIV.sqlite");
        if ( fileCheck.exists()) // For Bible
        {
            BibleQuranApp.databaseManager.selectBibleTranslation("NIV");
        }
        else // For Bible
        {
            BibleQuranApp.databaseManager.offerBibleDownload("NIV");
        }

        dialog.dismiss();
    }
}
