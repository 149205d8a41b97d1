/*
 * Handles the German entry in a translation chooser. It clears the activity's translation checks
 * and ticks the German one. It then loads GER if dbBible_GER.sqlite exists under dataPath, or
 * starts a download if not, and closes the chooser.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class GermanDbClickListener
        implements View.OnClickListener
{

    final ChapterTranslationClickListener owner;
    final Dialog dialog1;

    GermanDbClickListener(ChapterTranslationClickListener owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog1 = dialog;
    }

    @Override
    public void onClick(View view)
    {
        owner.parent.activity.resetTranslationChecks();
        owner.parent.activity.checkGer.setImageResource(R.drawable.checkon);
        // The tick is set before this file test, so it shows in both branches.
        if(new File(BibleQuranApp.dataPath + "dbBible_GER.sqlite").exists())
            owner.parent.activity.loadTranslation("GER");
        else
            owner.parent.activity.downloadTranslation("GER");
        dialog1.dismiss();
    }
}
