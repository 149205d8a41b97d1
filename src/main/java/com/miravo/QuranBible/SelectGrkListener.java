/*
 * Selects the GRK Bible translation. It clears the translation checkmarks and checks GRK. It then
 * asks the database manager to select the translation when dbBible_GRK.sqlite exists under
 * dataPath, or to offer its download when it does not. The choice dialog is closed afterwards.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SelectGrkListener implements View.OnClickListener {
    final TranslationDialogListener owner;
    final Dialog dialog;

    SelectGrkListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.setting.clearTranslationChecks();
        this.owner.setting.grkCheck.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbBible_GRK.sqlite");
        if (file.exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("GRK");
        } else {
            BibleQuranApp.databaseManager.offerBibleDownload("GRK");
        }
        this.dialog.dismiss();
    }
}
