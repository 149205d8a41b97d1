/*
 * Selects the ESP Bible translation from a dialog. It clears the other translation checks and
 * marks this one. If the SQLite file already exists under `dataPath` it selects the translation,
 * otherwise it offers a download. Then it closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class EspDbClickListener implements View.OnClickListener {
    final TranslationDialogListener dialogListener;
    final Dialog dialog;
    EspDbClickListener(TranslationDialogListener dialogListener, Dialog dialog) { this.dialogListener=dialogListener; this.dialog=dialog; }
    @Override public void onClick(View v) {
        dialogListener.setting.clearTranslationChecks();
        dialogListener.setting.espCheck.setImageResource(R.drawable.checkon);
        // The path is a plain concatenation, so `dataPath` must end with a separator.
        File f = new File(BibleQuranApp.dataPath + "dbBible_ESP.sqlite");
        if (f.exists()) { BibleQuranApp.databaseManager.selectBibleTranslation("ESP"); }
        else { BibleQuranApp.databaseManager.offerBibleDownload("ESP"); }
        dialog.dismiss();
    }
}
