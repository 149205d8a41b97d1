/*
 * Chooser row for the RUS2 Quran translation on the settings screen. It clears the screen's Quran
 * checks, marks the RUS2 check, then has the database manager select the translation when
 * dbQuran_RUS2.sqlite exists or offer a download when it does not.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Rus2DbClickListener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationDialogClickListener parent;
    Rus2DbClickListener(TranslationDialogClickListener translationDialogClickListener, Dialog dialog) {
        parent = translationDialogClickListener;
        this.dialog=dialog;

    }



    @Override
    public void onClick(View v) {


        parent.settingActivity.clearQuranChecks();
        parent.settingActivity.rus2Check.setImageResource(R.drawable.checkon);

        File f = new File(BibleQuranApp.dataPath + "dbQuran_RUS2.sqlite");


        // The mark is already set before this test, so it also shows when only a download is
        // offered.
        if (f.exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("RUS2");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("RUS2");
        dialog.dismiss();
    }
}
