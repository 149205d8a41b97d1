/*
 * Makes FA2 the only checked Quran translation in the settings activity. It selects FA2 through
 * databaseManager if dbQuran_FA2.sqlite exists under dataPath, otherwise offers its download, and
 * dismisses the dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class  SelectFa2Listener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationDialogClickListener owner;

    SelectFa2Listener(TranslationDialogClickListener owner,final Dialog d){
        this.owner=owner;this.dialog=d;
    }
    @Override
    public void onClick(View v) {

        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.fa2QuranCheck.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath +  "dbQuran_FA2.sqlite");
        if (file.exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("FA2");
        } else BibleQuranApp.databaseManager.offerQuranDownload("FA2");
        dialog.dismiss();
    }
}
