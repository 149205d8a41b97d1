/*
 * Selects Malay 2 as the Quran translation from settings: ticks its row alone, then selects the
 * translation when dbQuran_MAL2.sqlite is in dataPath or else offers its download, and closes the
 * dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Quran translation row "MAL2" (Malay 2) of the settings picker.
 */
class MalayQuranDialogListener implements View.OnClickListener {

    final TranslationDialogClickListener owner;
    final Dialog dialog;

    MalayQuranDialogListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every Quran tick is cleared first, so only MAL2 remains ticked.
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.mal2Check.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbQuran_MAL2.sqlite").exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("MAL2");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("MAL2");
        dialog.dismiss();
    }
}
