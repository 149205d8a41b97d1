/*
 * Handles the RUS1 entry in a translation chooser. It clears the activity's translation checks and
 * ticks checkRus1. It then loads RUS1 if dbQuran_RUS1.sqlite exists under dataPath, or shows the
 * download dialog if not, and closes the chooser.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Russian1DbClickListener
        implements View.OnClickListener
{

    final TranslationTypeClickListener owner;
    final Dialog dialog1;

    Russian1DbClickListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog1 = dialog;
    }

    @Override
    public void onClick(View view)
    {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkRus1.setImageResource(R.drawable.checkon);
        // The tick is set before this file test, so it stays on whether the translation loads or
        // the download dialog opens.
        if(new File(BibleQuranApp.dataPath + "dbQuran_RUS1.sqlite").exists())
            owner.parent.activity.loadTranslation("RUS1");
        else
            owner.parent.activity.showDownloadDialog("RUS1");
        dialog1.dismiss();
    }
}
