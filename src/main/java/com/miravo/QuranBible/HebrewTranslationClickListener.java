/*
 * Handles choosing the Hebrew Bible translation in the settings translation dialog. It clears the
 * translation checks and marks hebCheck, so the Hebrew entry is the one checked afterwards. It
 * then hands HEB to databaseManager, selecting it or offering its download.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class HebrewTranslationClickListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    HebrewTranslationClickListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.setting.clearTranslationChecks();
        owner.setting.hebCheck.setImageResource(R.drawable.checkon);
        // If dbBible_HEB.sqlite exists under dataPath, it becomes the Bible translation; otherwise
        // offerBibleDownload("HEB") runs. The dialog closes either way.
        File databaseFile = new File(BibleQuranApp.dataPath + "dbBible_HEB.sqlite");
        // dataPath is joined to the file name with no separator added, so it must already end with
        // one.
        if (databaseFile.exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("HEB");
        } else {
            BibleQuranApp.databaseManager.offerBibleDownload("HEB");
        }

        dialog.dismiss();
    }
}
