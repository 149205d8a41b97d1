/*
 * Picks English 6 as the Quran translation: ticks its row alone, loads dbQuran_EN6.sqlite when it
 * is in dataPath or else opens the download dialog, then closes the picker.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Quran translation row "EN6" (English 6) of the sura menu picker.
 */
class English6TranslationClickListener implements View.OnClickListener {

    final TranslationTypeClickListener owner;
    final Dialog dialog;

    English6TranslationClickListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clearing every check first keeps a single ticked row.
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkEn6.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbQuran_EN6.sqlite").exists())
            owner.parent.activity.loadTranslation("EN6");
        else
            owner.parent.activity.showDownloadDialog("EN6");
        dialog.dismiss();
    }
}
