/*
 * Handles picking the TUR Quran translation in the settings dialog. It clears the Quran checks and
 * checks TUR. It then has databaseManager select the translation when dbQuran_TUR.sqlite is
 * present in dataPath or offer its download otherwise, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class TurDatabaseClickListener implements View.OnClickListener {
    final TranslationDialogClickListener dialogListener;
    final Dialog alert;

    TurDatabaseClickListener(TranslationDialogClickListener dialogListener, Dialog alert) {
        this.dialogListener = dialogListener;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.settingActivity.clearQuranChecks();
        this.dialogListener.settingActivity.turQuranCheck.setImageResource(R.drawable.checkon);
        File databaseFile = new File(BibleQuranApp.dataPath + "dbQuran_TUR.sqlite");
        if (databaseFile.exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("TUR");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("TUR");
        }

        alert.dismiss();
    }
}
