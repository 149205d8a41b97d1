package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Select button "ESV".
 */
class EsvSelectClickListener implements View.OnClickListener {

    final TranslationDialogListener2 owner;
    final Dialog dialog;

    EsvSelectClickListener(final TranslationDialogListener2 owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.owner.chapterActivity.resetTranslationChecks();
        owner.owner.chapterActivity.checkEsv.setImageResource(R.drawable.checkon);

        if ((new File(BibleQuranApp.dataPath + "dbBible_ESV.sqlite")).exists())
            owner.owner.chapterActivity.loadTranslation("ESV");
        else
            owner.owner.chapterActivity.downloadTranslation("ESV");

        dialog.dismiss();
    }
}
