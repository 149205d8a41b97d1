package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class En5DatabaseClickListener implements View.OnClickListener {
    final TranslationTypeClickListener dialogListener;
    final Dialog alert;

    En5DatabaseClickListener(TranslationTypeClickListener dialogListener, Dialog alert) {
        this.dialogListener = dialogListener;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.parentListener.activity.clearTranslationChecks();
        this.dialogListener.parentListener.activity.checkEn5.setImageResource(R.drawable.checkon);
        File databaseFile = new File(BibleQuranApp.dataPath + "dbQuran_EN5.sqlite");
        if (databaseFile.exists()) {
            this.dialogListener.parentListener.activity.selectTranslation("EN5");
        } else {
            this.dialogListener.parentListener.activity.downloadTranslation("EN5");
        }

        alert.dismiss();
    }
}
