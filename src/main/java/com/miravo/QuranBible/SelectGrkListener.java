package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SelectGrkListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    SelectGrkListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.setting.clearBibleTranslationChecks();
        this.owner.setting.checkSom.setImageResource(R.drawable.checkon);
        File file = new File(G.dataPath + "dbBible_GRK.sqlite");
        if (file.exists()) {
            G.databaseManager.loadBibleTranslation("GRK");
        } else {
            G.databaseManager.downloadBibleTranslation("GRK");
        }
        this.dialog.dismiss();
    }
}
