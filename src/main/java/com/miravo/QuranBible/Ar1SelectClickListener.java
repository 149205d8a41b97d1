/*
 * Settings-picker row that leaves AR1 as the only checked Bible translation. It switches to the
 * AR1 database if dbBible_AR1.sqlite is already in dataPath, and otherwise offers its download.
 * The picker dialog closes in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Bible translation row "AR1" (Arabic 1) of the settings picker.
 */
class Ar1SelectClickListener implements View.OnClickListener {

    final TranslationDialogListener owner;
    final Dialog dialog;

    Ar1SelectClickListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        owner.setting.ar1Check.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbBible_AR1.sqlite").exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("AR1");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("AR1");
        dialog.dismiss();
    }
}
