/*
 * Handles choosing the EN5 Quran translation from a translation dialog. It clears all translation
 * checkmarks, marks EN5, then either loads dbQuran_EN5.sqlite from dataPath if the file exists or
 * asks the activity to show a download dialog. Finally it dismisses the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class En5DatabaseClickListener implements View.OnClickListener {
    final TranslationTypeClickListener dialogListener;
    final Dialog alert;

    En5DatabaseClickListener(TranslationTypeClickListener dialogListener, Dialog alert) {
        this.dialogListener = dialogListener;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.parent.activity.clearTranslationChecks();
        this.dialogListener.parent.activity.checkEn5.setImageResource(R.drawable.checkon);
        File databaseFile = new File(BibleQuranApp.dataPath + "dbQuran_EN5.sqlite");
        // Only the file's existence is checked, not its size or content.
        if (databaseFile.exists()) {
            this.dialogListener.parent.activity.loadTranslation("EN5");
        } else {
            this.dialogListener.parent.activity.showDownloadDialog("EN5");
        }

        alert.dismiss();
    }
}
