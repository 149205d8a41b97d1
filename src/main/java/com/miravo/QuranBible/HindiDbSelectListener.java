/*
 * Handles the HIN option of a Quran translation dialog. It clears the activity's translation
 * checks and ticks Hindi. It then shows the download dialog if dbQuran_HIN.sqlite is missing under
 * the data path, or loads the translation if present. The dialog closes either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class HindiDbSelectListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;

    HindiDbSelectListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkHin.setImageResource(R.drawable.checkon);


        if (!(new File(BibleQuranApp.dataPath + "dbQuran_HIN.sqlite")).exists()) { // download database for translation
            owner.parent.activity.showDownloadDialog("HIN");
        } else {
            owner.parent.activity.loadTranslation("HIN"); // if exist then do task
        }

        dialog.dismiss();
    }
}
