/*
 * Handles picking the FA1 Quran translation through owner.parent.activity. It marks checkFa1 after
 * clearing the other checks, loads FA1 if dbQuran_FA1.sqlite is under dataPath, otherwise shows
 * the download dialog, then closes this dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class FarsiVersion1ClickListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;

    FarsiVersion1ClickListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkFa1.setImageResource(R.drawable.checkon);

        File fileTest = new File(BibleQuranApp.dataPath + "dbQuran_FA1.sqlite");
        if (fileTest.exists())
            owner.parent.activity.loadTranslation("FA1");
        else
            owner.parent.activity.showDownloadDialog("FA1");

        // Dismissal comes last on both branches, after loadTranslation or showDownloadDialog has
        // been called.
        dialog.dismiss();
    }
}
