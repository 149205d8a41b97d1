/*
 * Selects the GER Quran translation so that only checkGer stays marked. GER is loaded if
 * dbQuran_GER.sqlite exists under dataPath, otherwise showDownloadDialog("GER") runs, and the
 * dialog is dismissed in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class  SelectGerListener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationTypeClickListener owner;

    SelectGerListener(TranslationTypeClickListener owner,final Dialog d){
        this.owner=owner;
        this.dialog=d;
    }

    @Override
    public void onClick(View v) {

        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkGer.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath +  "dbQuran_GER.sqlite");
        if (file.exists()) {
            owner.parent.activity.loadTranslation("GER");
        } else owner.parent.activity.showDownloadDialog("GER");
        dialog.dismiss();
    }
}
