/*
 * Selects the MAL1 Quran translation. It clears the Quran translation checks and marks this one.
 * If its SQLite file exists under `dataPath` it selects it through `databaseManager`, otherwise it
 * offers a download. Then it closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Mal1DbClickListener implements View.OnClickListener {
    final TranslationDialogClickListener dialogListener;
    final Dialog dialog;
    Mal1DbClickListener(TranslationDialogClickListener dialogListener, Dialog dialog) { this.dialogListener=dialogListener; this.dialog=dialog; }
    @Override public void onClick(View v) {
        dialogListener.settingActivity.clearQuranChecks();
        dialogListener.settingActivity.mal1Check.setImageResource(R.drawable.checkon);
        File f = new File(BibleQuranApp.dataPath + "dbQuran_MAL1.sqlite");
        if (f.exists()) { BibleQuranApp.databaseManager.selectQuranTranslation("MAL1"); }
        else { BibleQuranApp.databaseManager.offerQuranDownload("MAL1"); }
        dialog.dismiss();
    }
}
