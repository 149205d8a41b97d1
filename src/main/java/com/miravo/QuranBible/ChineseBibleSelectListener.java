/*
 * Handles picking the Chinese Bible translation in a dialog. It moves the check mark to the
 * Chinese row, then either loads the translation or starts its download, depending on whether its
 * database file is on disk, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ChineseBibleSelectListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    ChineseBibleSelectListener(ChapterTranslationClickListener ownerRef, Dialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.resetTranslationChecks();
        owner.owner.activity.checkChn.setImageResource(R.drawable.checkon);

        // The file name follows the dbBible_<code>.sqlite pattern, so one code string, CHN, drives
        // the check and both branches.
        if (new File(BibleQuranApp.dataPath + "dbBible_CHN.sqlite").exists()) {
            owner.owner.activity.loadTranslation("CHN");
        } else {
            owner.owner.activity.downloadTranslation("CHN");
        }

        dialog.dismiss();
    }
}
