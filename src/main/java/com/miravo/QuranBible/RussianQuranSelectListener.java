/*
 * Handles picking the RUS1 Quran translation in settings. It moves the check mark to RUS1, then
 * has the database manager select the translation when dbQuran_RUS1.sqlite exists or offer its
 * download otherwise, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class RussianQuranSelectListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    RussianQuranSelectListener(TranslationDialogClickListener ownerRef, Dialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        // Clearing all Quran checks first leaves RUS1 as the single checked row.
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.rus1Check.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbQuran_RUS1.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("RUS1");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("RUS1");
        }

        dialog.dismiss();
    }
}
