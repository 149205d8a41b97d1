/*
 * Handles the FA2 option of the Bible translation dialog. It clears the settings screen's
 * translation checks and ticks FA2. The database manager offers a download if dbBible_FA2.sqlite
 * is missing under the data path, or selects the translation if present. The dialog closes either
 * way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class PersianDbSelectListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    PersianDbSelectListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        owner.setting.fa2Check.setImageResource(R.drawable.checkon);

        if (!(new File(BibleQuranApp.dataPath + "dbBible_FA2.sqlite")).exists()) { // download database for translation
            BibleQuranApp.databaseManager.offerBibleDownload("FA2");
        } else {
            BibleQuranApp.databaseManager.selectBibleTranslation("FA2"); // if exist then do task
        }
        dialog.dismiss();
    }
}
