/*
 * Selects the URD translation. It reaches the activity through two parent hops, clears its
 * translation checks and marks the Urdu check before testing for dbQuran_URD.sqlite under
 * dataPath. A file that exists is loaded, and a missing one opens the download dialog; the chooser
 * closes either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Selects the URD Quran translation. checkUrd is the check image marked for it.
 */
class UrduDbClickListener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationTypeClickListener parent;
    UrduDbClickListener(TranslationTypeClickListener translationTypeClickListener, Dialog dialog) {
        parent = translationTypeClickListener;
        this.dialog=dialog;
    }



    @Override
    public void onClick(View v) {

        parent.parent.activity.clearTranslationChecks();
        parent.parent.activity.checkUrd.setImageResource(R.drawable.checkon);

        // dataPath is joined directly to the file name, so it must end with a path separator.
        File f = new File(BibleQuranApp.dataPath + "dbQuran_URD.sqlite");


        if (f.exists())
            parent.parent.activity.loadTranslation("URD");
        else
            parent.parent.activity.showDownloadDialog("URD");
        dialog.dismiss();
    }
}
