/*
 * Clears every Quran translation mark on the settings screen, marks Urdu, then hands the code
 * "URD" to the shared BibleQuranApp.databaseManager. It selects the translation when
 * dbQuran_URD.sqlite exists under dataPath and offers a download otherwise. The picker dialog
 * closes in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Quran translation row "URD" (Urdu) of the settings picker.
 */
class TranslationOption23Listener implements View.OnClickListener {

    final TranslationDialogClickListener owner;
    final Dialog dialog;

    TranslationOption23Listener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.urdQuranCheck.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbQuran_URD.sqlite").exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("URD");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("URD");
        dialog.dismiss();
    }
}
