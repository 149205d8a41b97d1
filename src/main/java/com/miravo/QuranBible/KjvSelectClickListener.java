/*
 * Handles the KJV choice in the settings screen's Bible translation dialog. It clears the
 * translation marks and checks KJV. If dbBible_KJV.sqlite exists under dataPath, the database
 * manager selects the translation; otherwise it offers the download.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Select button "KJV".
 */
class KjvSelectClickListener implements View.OnClickListener {

    final TranslationDialogListener owner;
    final Dialog dialog;

    KjvSelectClickListener(final TranslationDialogListener owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 1. Clear all checks and check selected one
        owner.setting.clearTranslationChecks();
        owner.setting.kjvCheck.setImageResource(R.drawable.checkon);

        // 2. Load the selected translation if present, else download it
        if ((new File(BibleQuranApp.dataPath + "dbBible_KJV.sqlite")).exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("KJV");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("KJV");

        // The dialog closes on both paths, after the manager call returns.
        dialog.dismiss();
    }
}
