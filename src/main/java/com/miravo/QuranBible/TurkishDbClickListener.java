/*
 * Clears the Bible translation marks through owner.setting, marks Turkish, then passes "TUR" to
 * BibleQuranApp.databaseManager. It selects the translation when dbBible_TUR.sqlite exists under
 * dataPath and offers a download otherwise. The dialog then closes.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Bible translation row "TUR" (Turkish) of the settings picker.
 */
class TurkishDbClickListener implements View.OnClickListener {

    final TranslationDialogListener owner;
    final Dialog dialog;

    TurkishDbClickListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        owner.setting.turCheck.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbBible_TUR.sqlite").exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("TUR");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("TUR");
        dialog.dismiss();
    }
}
