/*
 * Handles picking the MAL Bible translation in the settings dialog. It clears the setting's
 * translation checks and checks MAL. It then asks the shared databaseManager to select the
 * translation when dbBible_MAL.sqlite exists in dataPath, or to offer its download when it does
 * not, and dismisses the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class MalDatabaseClickListener implements View.OnClickListener {
    final TranslationDialogListener dialogListener;
    final Dialog alert;

    MalDatabaseClickListener(TranslationDialogListener dialogListener, Dialog alert) {
        this.dialogListener = dialogListener;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.setting.clearTranslationChecks();
        this.dialogListener.setting.malCheck.setImageResource(R.drawable.checkon);
        File databaseFile = new File(BibleQuranApp.dataPath + "dbBible_MAL.sqlite");
        if (databaseFile.exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("MAL");
        } else {
            BibleQuranApp.databaseManager.offerBibleDownload("MAL");
        }

        alert.dismiss();
    }
}
