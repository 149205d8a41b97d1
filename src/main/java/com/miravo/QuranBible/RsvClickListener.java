/*
 * Handles picking the RSV Bible translation. It clears the translation checks, marks rsvCheck,
 * selects RSV when dbBible_RSV.sqlite exists under dataPath or offers the download otherwise, then
 * dismisses the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class RsvClickListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    RsvClickListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        // The check moves to RSV before the file test, so it is shown checked even when only a
        // download is offered.
        owner.setting.rsvCheck.setImageResource(R.drawable.checkon);

        File fileTest = new File(BibleQuranApp.dataPath + "dbBible_RSV.sqlite");
        if (fileTest.exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("RSV");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("RSV");

        dialog.dismiss();
    }
}
