/*
 * Picks the GER Quran translation in the settings translation dialog. It clears the activity's
 * Quran check marks, sets gerQuranCheck, applies the choice and dismisses the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class GerTranslationListener implements View.OnClickListener {
    final Dialog dialog;
    final TranslationDialogClickListener dialogListener;

    GerTranslationListener(TranslationDialogClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialogListener.settingActivity.clearQuranChecks();
        this.dialogListener.settingActivity.gerQuranCheck.setImageResource(R.drawable.checkon);
        // When dbQuran_GER.sqlite exists under dataPath it is selected right away; otherwise
        // databaseManager offers the GER download.
        if (new File(BibleQuranApp.dataPath + "dbQuran_GER.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("GER");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("GER");
        }
        this.dialog.dismiss();
    }
}
