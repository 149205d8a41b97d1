/*
 * Sura-menu picker row that works through owner.parent.activity. It clears the translation checks,
 * checks CHN, and loads the translation if dbQuran_CHN.sqlite is present under dataPath or shows
 * the download dialog if not. The dialog closes in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Quran translation row "CHN" (Chinese, row 8) of the sura menu picker.
 */
class ChineseTranslationClickListener implements View.OnClickListener {

    final TranslationTypeClickListener owner;
    final Dialog dialog;

    ChineseTranslationClickListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkChn.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbQuran_CHN.sqlite").exists())
            owner.parent.activity.loadTranslation("CHN");
        else
            owner.parent.activity.showDownloadDialog("CHN");
        dialog.dismiss();
    }
}
