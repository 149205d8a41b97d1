/*
 * Click handler for choosing the Hebrew Bible text. It clears the other translation ticks, ticks
 * the Hebrew row, then loads or downloads the HEB text and dismisses the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class HebrewBibleSelectListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    HebrewBibleSelectListener(ChapterTranslationClickListener outerInstance,
                               Dialog dialog) {
        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.owner.activity.resetTranslationChecks();
        owner.owner.activity.checkHeb.setImageResource(R.drawable.checkon);
        // The check looks for dbBible_HEB.sqlite directly under dataPath; if the file is missing,
        // downloadTranslation runs instead of loadTranslation.
        File fileCheck = new File(BibleQuranApp.dataPath + "dbBible_HEB.sqlite");
        if(fileCheck.exists()){
            owner.owner.activity.loadTranslation("HEB");
        }else{
            owner.owner.activity.downloadTranslation("HEB");
        }
        dialog.dismiss();
    }
}
