/*
 * Picks the ESP Quran translation: clears the activity's translation checks and checks checkEsp.
 * It loads ESP if dbQuran_ESP.sqlite exists under dataPath, otherwise shows the activity's
 * download dialog, then dismisses this dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SelectEspListener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationTypeClickListener owner;

    SelectEspListener(TranslationTypeClickListener owner,final Dialog d){

        this.owner=owner;this.dialog=d;


    }
    @Override
    public void onClick(View v) {

        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkEsp.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_ESP.sqlite");
        if (file.exists()) {
            owner.parent.activity.loadTranslation("ESP");
        } else owner.parent.activity.showDownloadDialog("ESP");
        dialog.dismiss();

    }
}
