/*
 * Handles picking the ESV Bible translation. It clears the translation checks and marks esvCheck,
 * then selects ESV when dbBible_ESV.sqlite exists under dataPath or offers the download otherwise,
 * and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class EsvClickListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    EsvClickListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        // The check mark moves before the file test, so ESV shows as checked even when only a
        // download is offered.
        owner.setting.esvCheck.setImageResource(R.drawable.checkon);

        File fileTest = new File(BibleQuranApp.dataPath + "dbBible_ESV.sqlite");
        if (fileTest.exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("ESV");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("ESV");

        dialog.dismiss();
    }
}
