/*
 * Handles picking the EN1 Quran translation in settings. It moves the check mark to EN1, then has
 * the database manager either switch to it when dbQuran_EN1.sqlite exists or offer its download,
 * and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class EnglishQuranSelectListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    EnglishQuranSelectListener(TranslationDialogClickListener ownerRef, Dialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        // Clearing every Quran check first leaves EN1 as the single checked row.
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.en1Check.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbQuran_EN1.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("EN1");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("EN1");
        }

        dialog.dismiss();
    }
}
