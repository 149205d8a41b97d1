/*
 * Row handler for RUS in the Bible translation menu. It reaches the chapter screen through
 * owner.parent.chapter.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Picks the RUS Bible translation. It checks this row, loads the local database file if present,
 * or else shows the download dialog. The menu closes either way.
 */
class RussianBibleDialogListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    RussianBibleDialogListener(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clearing all translation checks first leaves only this row marked.
        owner.parent.chapter.resetTranslationChecks();
        owner.parent.chapter.checkRus.setImageResource(R.drawable.checkon);

        // The path is dataPath followed by "dbBible_RUS.sqlite", so dataPath must end with a
        // separator. When the file is absent, downloadTranslation gets the same code.
        File fileTest = new File(BibleQuranApp.dataPath + "dbBible_RUS.sqlite");
        if (fileTest.exists())
            owner.parent.chapter.loadTranslation("RUS");
        else
            owner.parent.chapter.downloadTranslation("RUS");

        dialog.dismiss();
    }
}
