/*
 * Marks the Hindi Quran entry after clearing the Quran checks. It then uses dbQuran_HIN.sqlite
 * from dataPath if that file exists, or offers to download HIN if it does not. The dialog closes
 * in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class HindiClickListener implements View.OnClickListener {
    final Dialog translationDialog;
    final TranslationDialogClickListener parent;

    HindiClickListener(TranslationDialogClickListener parent, Dialog translationDialog) {
        this.parent = parent;
        this.translationDialog = translationDialog;
    }

    @Override
    public void onClick(View v) {
        parent.settingActivity.clearQuranChecks();
        parent.settingActivity.hinQuranCheck.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbQuran_HIN.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("HIN");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("HIN");
        }
        translationDialog.dismiss();
    }
}
