/*
 * Reaches the chapter screen through owner.parent.chapter, so that chain must be set before a
 * click arrives. Whether ASV is loaded or downloaded rests only on whether the file exists, not on
 * whether it opens. The check mark is set before either call runs.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Picks the ASV Bible translation. It checks this row, loads the local database file if present,
 * or else shows the download dialog. The menu closes either way.
 */
class TranslationListener1 implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    TranslationListener1(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clears every row's mark first, so only ASV stays checked.
        owner.parent.chapter.resetTranslationChecks();
        owner.parent.chapter.checkAsv.setImageResource(R.drawable.checkon);

        File fileTest = new File(BibleQuranApp.dataPath + "dbBible_ASV.sqlite");
        if (fileTest.exists())
            owner.parent.chapter.loadTranslation("ASV");
        else
            owner.parent.chapter.downloadTranslation("ASV");

        dialog.dismiss();
    }
}
