/*
 * Handles choosing the Urdu Bible translation in the settings translation dialog. It clears the
 * translation checks and marks urdCheck, so the Urdu entry is the one checked afterwards. It then
 * hands URD to databaseManager, selecting it or offering its download.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class UrduTranslationClickListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    UrduTranslationClickListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.setting.clearTranslationChecks();
        owner.setting.urdCheck.setImageResource(R.drawable.checkon);
        // If dbBible_URD.sqlite exists under dataPath, it becomes the Bible translation; otherwise
        // offerBibleDownload("URD") runs. The dialog closes either way.
        File databaseFile = new File(BibleQuranApp.dataPath + "dbBible_URD.sqlite");
        // dataPath is joined to the file name with no separator added, so it must already end with
        // one.
        if (databaseFile.exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("URD");
        } else {
            BibleQuranApp.databaseManager.offerBibleDownload("URD");
        }

        dialog.dismiss();
    }
}
