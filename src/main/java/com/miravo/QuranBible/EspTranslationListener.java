/*
 * Picks the ESP Quran translation in the settings translation dialog. It clears the activity's
 * Quran check marks, sets the ESP one, applies the choice and dismisses the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class EspTranslationListener implements View.OnClickListener {
    final Dialog dialog;
    final TranslationDialogClickListener dialogListener;

    EspTranslationListener(TranslationDialogClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialogListener.settingActivity.clearQuranChecks();
        this.dialogListener.settingActivity.espQuranCheck.setImageResource(R.drawable.checkon);
        // Only the existence of dbQuran_ESP.sqlite under dataPath is checked: a present file is
        // selected at once, and a missing one leads to a download offer.
        if (new File(BibleQuranApp.dataPath + "dbQuran_ESP.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("ESP");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("ESP");
        }
        this.dialog.dismiss();
    }
}
