/*
 * Handles picking the EN2 Quran translation. It moves the check mark to en2Check, selects the
 * translation if its database file exists or offers a download if not, and closes the chooser
 * either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class EnglishVersion2ClickListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    EnglishVersion2ClickListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.en2Check.setImageResource(R.drawable.checkon);

        // The file name is appended straight onto dataPath, so dataPath must end with a separator
        // for dbQuran_EN2.sqlite to be found.
        File fileTest = new File(BibleQuranApp.dataPath + "dbQuran_EN2.sqlite");
        if (fileTest.exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("EN2");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("EN2");

        dialog.dismiss();
    }
}
