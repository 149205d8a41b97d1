/*
 * Chooser row for the IND Bible translation. It clears the activity's translation checks, marks
 * the IND check, then loads the translation if dbBible_IND.sqlite exists or starts a download if
 * not, and closes the chooser dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class IndianDbClickListener implements View.OnClickListener{

    final Dialog dialog;
    final ChapterTranslationClickListener parent;
    IndianDbClickListener(ChapterTranslationClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog=dialog;
    }



    @Override
    public void onClick(View v) {

        parent.owner.activity.resetTranslationChecks();
        parent.owner.activity.checkInd.setImageResource(R.drawable.checkon);

        // dataPath is joined directly to the file name, so it must end with a path separator for
        // the file to be found.
        File f = new File(BibleQuranApp.dataPath + "dbBible_IND.sqlite");


        if (f.exists())
            parent.owner.activity.loadTranslation("IND");
        else
            parent.owner.activity.downloadTranslation("IND");
        dialog.dismiss();
    }
}
