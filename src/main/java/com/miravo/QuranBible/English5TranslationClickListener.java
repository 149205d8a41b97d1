package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class English5TranslationClickListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    English5TranslationClickListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.en5Check.setImageResource(R.drawable.checkon);
        // If dbQuran_EN5.sqlite exists under dataPath, "EN5" is selected; otherwise
        // databaseManager downloads it. Only en5Check stays checked, and the dialog closes.
        File databaseFile = new File(BibleQuranApp.dataPath + "dbQuran_EN5.sqlite");
        if (databaseFile.exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("EN5");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("EN5");
        }

        dialog.dismiss();
    }
}
