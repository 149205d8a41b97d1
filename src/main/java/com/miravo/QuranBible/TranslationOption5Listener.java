/*
 * Clears every Quran translation mark on the settings screen, marks Persian 1, then passes "FA1"
 * to the shared BibleQuranApp.databaseManager. It selects the translation when dbQuran_FA1.sqlite
 * exists under dataPath and offers a download otherwise. The picker dialog closes either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Quran translation row "FA1" (Persian 1) of the settings picker.
 */
class TranslationOption5Listener implements View.OnClickListener {

    final TranslationDialogClickListener owner;
    final Dialog dialog;

    TranslationOption5Listener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.fa1QuranCheck.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbQuran_FA1.sqlite").exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("FA1");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("FA1");
        dialog.dismiss();
    }
}
