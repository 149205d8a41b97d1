/*
 * Handles picking the Turkish Quran translation. It moves the check mark to the Turkish row, then
 * loads the translation when dbQuran_TUR.sqlite exists or shows the activity's download dialog
 * otherwise, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class TurkishQuranSelectListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;

    final Dialog dialog;
    TurkishQuranSelectListener(TranslationTypeClickListener ownerRef, Dialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        // Clearing all translation checks first leaves Turkish as the single checked row.
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkTur.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbQuran_TUR.sqlite").exists()) {
            owner.parent.activity.loadTranslation("TUR");
        } else {
            owner.parent.activity.showDownloadDialog("TUR");
        }

        dialog.dismiss();
    }
}
