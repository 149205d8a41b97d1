package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ItalianQuranDbListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;
    ItalianQuranDbListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.itaQuranCheck.setImageResource(R.drawable.checkon);
        // The path is BibleQuranApp.dataPath + "dbQuran_ITA.sqlite" with no separator added, so dataPath must
        // end with one. An existing file is selected, otherwise a download starts. The dialog
        // closes either way.
        File file = new File(BibleQuranApp.dataPath + "dbQuran_ITA" + ".sqlite");
        if (file.exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("ITA");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("ITA");
        dialog.dismiss();
    }
}
