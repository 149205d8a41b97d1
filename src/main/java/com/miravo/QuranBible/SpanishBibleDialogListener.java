/*
 * Row handler for ESP in the Bible translation menu. It works on the chapter screen reached
 * through owner.parent.chapter.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Picks the ESP Bible translation. It checks this row, loads the local database file if present,
 * or else shows the download dialog. The menu closes either way.
 */
class SpanishBibleDialogListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    SpanishBibleDialogListener(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // All translation checks are reset before checkEsp is set, so only this row stays marked.
        owner.parent.chapter.resetTranslationChecks();
        owner.parent.chapter.checkEsp.setImageResource(R.drawable.checkon);

        // Only the existence of dataPath plus "dbBible_ESP.sqlite" is tested. When the file is
        // absent, downloadTranslation gets the same code "ESP".
        File fileTest = new File(BibleQuranApp.dataPath + "dbBible_ESP.sqlite");
        if (fileTest.exists())
            owner.parent.chapter.loadTranslation("ESP");
        else
            owner.parent.chapter.downloadTranslation("ESP");

        dialog.dismiss();
    }
}
