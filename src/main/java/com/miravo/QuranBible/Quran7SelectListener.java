/*
 * Handles choosing the EN7 Quran translation in settings. It clears the Quran check marks, ticks
 * en7Check, then has the database manager select EN7 if dbQuran_EN7.sqlite exists under dataPath,
 * or offer its download if not, before closing the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Quran7SelectListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    Quran7SelectListener(TranslationDialogClickListener outerInstance,
                        Dialog dialog) {
        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.en7Check.setImageResource(R.drawable.checkon);
        File fileCheck = new File(BibleQuranApp.dataPath + "dbQuran_EN7.sqlite");
        if ( fileCheck.exists()) // For Quran
        {
            BibleQuranApp.databaseManager.selectQuranTranslation("EN7");
        }
        else // For Quran
        {
            BibleQuranApp.databaseManager.offerQuranDownload("EN7");
        }
        dialog.dismiss();

    }
}
