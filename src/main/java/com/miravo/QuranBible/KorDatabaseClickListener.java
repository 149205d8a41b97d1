package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class KorDatabaseClickListener implements View.OnClickListener {
    final TranslationDialogListener2 dialogListener;
    final Dialog alert;

    KorDatabaseClickListener(TranslationDialogListener2 dialogListener, Dialog alert) {
        this.dialogListener = dialogListener;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.parentListener.activity.clearTranslationChecks();
        this.dialogListener.parentListener.activity.checkKor.setImageResource(R.drawable.checkon);
        File databaseFile = new File(BibleQuranApp.dataPath + "dbBible_KOR.sqlite");
        if (databaseFile.exists()) {
            this.dialogListener.parentListener.activity.selectTranslation("KOR");
        } else {
            this.dialogListener.parentListener.activity.downloadTranslation("KOR");
        }

        alert.dismiss();
    }
}
