package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ItalianBibleDbListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;
    ItalianBibleDbListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        owner.setting.itaCheck.setImageResource(R.drawable.checkon);
        // If the local Bible database exists it is selected, otherwise offerBibleDownload is called
        // with "ITA". The dialog closes either way.
        File file = new File(BibleQuranApp.dataPath + "dbBible_ITA" + ".sqlite");
        if (file.exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("ITA");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("ITA");
        dialog.dismiss();
    }
}
