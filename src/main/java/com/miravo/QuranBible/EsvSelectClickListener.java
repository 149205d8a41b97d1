/*
 * Handles the ESV choice in a chapter screen's translation dialog. It resets the marks and checks
 * ESV, then loads the translation if dbBible_ESV.sqlite exists under dataPath, or starts its
 * download otherwise. Finally it closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Select button "ESV".
 */
class EsvSelectClickListener implements View.OnClickListener {

    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    EsvSelectClickListener(final ChapterTranslationClickListener owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity is reached through the dialog's opening listener, owner.owner.
        owner.owner.activity.resetTranslationChecks();
        owner.owner.activity.checkEsv.setImageResource(R.drawable.checkon);

        if ((new File(BibleQuranApp.dataPath + "dbBible_ESV.sqlite")).exists())
            owner.owner.activity.loadTranslation("ESV");
        else
            owner.owner.activity.downloadTranslation("ESV");

        dialog.dismiss();
    }
}
