/*
 * Clears the Quran translation checks and marks RUS2. It then loads the local database or offers
 * its download, and closes the picker.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Quran translation row "RUS2" (Russian 2) of the sura menu picker.
 */
class RussianQuranDialogListener implements View.OnClickListener {

    final TranslationTypeClickListener owner;
    final Dialog dialog;

    RussianQuranDialogListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkRus2.setImageResource(R.drawable.checkon);
        // Only the file's existence is tested, not its contents, to choose between loadTranslation
        // and showDownloadDialog.
        if (new File(BibleQuranApp.dataPath + "dbQuran_RUS2.sqlite").exists())
            owner.parent.activity.loadTranslation("RUS2");
        else
            owner.parent.activity.showDownloadDialog("RUS2");
        dialog.dismiss();
    }
}
