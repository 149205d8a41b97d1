/*
 * Picks the FRA Quran translation in the settings translation dialog. It clears the activity's
 * Quran check marks, sets fraCheck, applies the choice and dismisses the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class FraTranslationListener implements View.OnClickListener {
    final Dialog dialog;
    final TranslationDialogClickListener dialogListener;

    FraTranslationListener(TranslationDialogClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialogListener.settingActivity.clearQuranChecks();
        this.dialogListener.settingActivity.fraCheck.setImageResource(R.drawable.checkon);
        // The choice depends only on whether dbQuran_FRA.sqlite exists under dataPath: it is
        // selected when present, and a download is offered when absent.
        if (new File(BibleQuranApp.dataPath + "dbQuran_FRA.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("FRA");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("FRA");
        }
        this.dialog.dismiss();
    }
}
