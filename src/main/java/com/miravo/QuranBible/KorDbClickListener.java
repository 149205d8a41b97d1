/*
 * Handles the KOR row of the settings translation chooser. The settings screen's translation
 * checks are cleared and the KOR check is marked, then the database manager either selects or
 * offers the translation, and the chooser closes.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Selects the KOR Bible translation. If dbBible_KOR.sqlite exists it is selected, otherwise
 * offerBibleDownload is called with "KOR".
 */
class KorDbClickListener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationDialogListener parent;
    KorDbClickListener(TranslationDialogListener translationDialogListener, Dialog dialog) {
        parent = translationDialogListener;
        this.dialog=dialog;

    }

    @Override
    public void onClick(View v) {


        // The check is marked before the file test, so it shows even when only a download is
        // offered and nothing is selected yet.
        parent.setting.clearTranslationChecks();
        parent.setting.korCheck.setImageResource(R.drawable.checkon);

        File f = new File(BibleQuranApp.dataPath + "dbBible_KOR.sqlite");


        if (f.exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("KOR");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("KOR");
        dialog.dismiss();
    }
}
