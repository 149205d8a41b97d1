/*
 * Click handler for choosing the Greek Bible text. It clears the translation check marks, checks
 * the Greek row, then loads or downloads the GRK text and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class GreekBibleSelectListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    GreekBibleSelectListener(ChapterTranslationClickListener outerInstance,
                              Dialog dialog) {
        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.owner.activity.resetTranslationChecks();
        owner.owner.activity.checkGrk.setImageResource(R.drawable.checkon);

        // The file name is appended directly to dataPath, so dataPath must end with a separator.
        // If the file is missing, a download starts instead of a load.
        File fileCheck = new File(BibleQuranApp.dataPath + "dbBible_GRK.sqlite");
        if(fileCheck.exists()){
            owner.owner.activity.loadTranslation("GRK");
        }else{
            owner.owner.activity.downloadTranslation("GRK");
        }

        dialog.dismiss();
    }
}
