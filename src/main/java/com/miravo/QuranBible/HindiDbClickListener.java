/*
 * Chooser row for the HIN Bible translation. It clears the activity's translation checks, marks
 * the Hindi check, then loads the translation if its database file exists or starts a download if
 * it does not, and closes the chooser dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class HindiDbClickListener implements View.OnClickListener{

    final Dialog dialog;
    final ChapterTranslationClickListener parent;
    HindiDbClickListener(ChapterTranslationClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog=dialog;

    }



    @Override
    public void onClick(View v) {

        parent.owner.activity.resetTranslationChecks();
        parent.owner.activity.checkHin.setImageResource(R.drawable.checkon);

        // dataPath is joined directly to the file name, so it must end with a path separator for
        // the file to resolve inside the data folder.
        File f = new File(BibleQuranApp.dataPath + "dbBible_HIN.sqlite");

        if (f.exists())
            parent.owner.activity.loadTranslation("HIN");
        else
            parent.owner.activity.downloadTranslation("HIN");
        dialog.dismiss();
    }
}
