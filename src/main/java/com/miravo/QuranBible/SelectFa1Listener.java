/*
 * Leaves only fa1Check marked among the Bible translation checks. It then selects FA1 via
 * databaseManager when dbBible_FA1.sqlite is in dataPath, offers its download when it is not, and
 * closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

//This class is responsible for handling the selection of the Persian Bible translation(fa1) in the settings dialog.
class  SelectFa1Listener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationDialogListener owner;
    SelectFa1Listener(TranslationDialogListener owner, final Dialog d){
        this.owner=owner;this.dialog=d;
    }
    @Override
    public void onClick(View view) {

        owner.setting.clearTranslationChecks();
        owner.setting.fa1Check.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbBible_FA1.sqlite");
        if (file.exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("FA1");
        } else BibleQuranApp.databaseManager.offerBibleDownload("FA1");
        // Dismissal happens after either branch returns.
        dialog.dismiss();
    }
}
