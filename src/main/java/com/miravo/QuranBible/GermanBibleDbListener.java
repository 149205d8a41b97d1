package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class GermanBibleDbListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;
    GermanBibleDbListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        owner.setting.gerCheck.setImageResource(R.drawable.checkon);
        // If the local Bible database exists it is selected, otherwise offerBibleDownload is called
        // with the same code. The dialog closes in both cases.
        File file = new File(BibleQuranApp.dataPath + "dbBible_GER" + ".sqlite");
        if (file.exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("GER");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("GER");
        dialog.dismiss();
    }
}
