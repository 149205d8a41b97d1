package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class TranslationOption26Listener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    TranslationOption26Listener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.settingActivity.clearQuranTranslationChecks();
        this.owner.settingActivity.checkEn6.setImageResource(R.drawable.checkon);
        File file = new File(G.dataPath + "dbQuran_EN6.sqlite");
        if (file.exists()) {
            G.databaseManager.loadQuranTranslation("EN6");
        } else {
            G.databaseManager.downloadQuranTranslation("EN6");
        }
        this.dialog.dismiss();
    }
}
