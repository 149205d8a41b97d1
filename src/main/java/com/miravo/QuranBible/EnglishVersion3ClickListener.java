/*
 * Handles picking the EN3 Quran translation. It clears the Quran checks, marks en3Check, then
 * selects EN3 when its database file is present or offers its download otherwise, and dismisses
 * the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class EnglishVersion3ClickListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    EnglishVersion3ClickListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.en3Check.setImageResource(R.drawable.checkon);


        // Only the file's existence decides the branch, e.g. a present dbQuran_EN3.sqlite under
        // dataPath leads to selectQuranTranslation("EN3").
        File fileTest = new File(BibleQuranApp.dataPath + "dbQuran_EN3.sqlite");
        if (fileTest.exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("EN3");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("EN3");

        dialog.dismiss();
    }
}
