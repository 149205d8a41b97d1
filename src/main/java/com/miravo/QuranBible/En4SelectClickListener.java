/*
 * Handles the EN4 choice in the settings screen's Quran translation dialog. It moves the check
 * mark to EN4, then has the database manager select that translation if dbQuran_EN4.sqlite exists
 * under dataPath. Otherwise it offers the download.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Select button "EN4".
 */
class En4SelectClickListener implements View.OnClickListener {

    final TranslationDialogClickListener owner;
    final Dialog dialog;

    En4SelectClickListener(final TranslationDialogClickListener owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 1. Clear all checks and check selected one
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.en4Check.setImageResource(R.drawable.checkon);

        // 2. Load the selected translation if present, else download it
        if ((new File(BibleQuranApp.dataPath + "dbQuran_EN4.sqlite")).exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("EN4");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("EN4");

        // The dialog closes on both paths, after the manager call returns.
        dialog.dismiss();
    }
}
