/*
 * Handles picking the NIV Bible translation through owner.owner.activity. It resets the
 * translation checks, marks checkNiv, loads NIV if dbBible_NIV.sqlite exists under dataPath,
 * otherwise starts downloadTranslation, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class NivClickListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    NivClickListener(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.resetTranslationChecks();
        owner.owner.activity.checkNiv.setImageResource(R.drawable.checkon);

        // The file name is joined directly onto dataPath, so dataPath needs a trailing separator
        // for this test to find the file.
        File fileTest = new File(BibleQuranApp.dataPath + "dbBible_NIV.sqlite");
        if (fileTest.exists())
            owner.owner.activity.loadTranslation("NIV");
        else
            owner.owner.activity.downloadTranslation("NIV");

        dialog.dismiss();
    }
}
