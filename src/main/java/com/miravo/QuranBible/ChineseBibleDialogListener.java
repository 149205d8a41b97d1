/*
 * Bible picker row that checks only CHN. It switches to that translation if dbBible_CHN.sqlite
 * already exists under dataPath, or offers its download otherwise, and the dialog closes either
 * way. The path is built by plain concatenation, so dataPath must end with a separator.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Bible translation row "CHN" (Chinese) of the settings picker.
 */
class ChineseBibleDialogListener implements View.OnClickListener {

    final TranslationDialogListener owner;
    final Dialog dialog;

    ChineseBibleDialogListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        owner.setting.chnCheck.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbBible_CHN.sqlite").exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("CHN");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("CHN");
        dialog.dismiss();
    }
}
