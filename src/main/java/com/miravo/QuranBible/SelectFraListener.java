/*
 * Clears the activity's translation checks and marks checkFra. It loads FRA when
 * dbQuran_FRA.sqlite is present in dataPath, or calls showDownloadDialog("FRA") when it is absent,
 * and dismisses the dialog after either path.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

//Listener for selecting a Quran translation from the menu
class  SelectFraListener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationTypeClickListener owner;

    SelectFraListener(TranslationTypeClickListener owner,final Dialog d){

        this.owner=owner;this.dialog=d;

    }
    @Override
    public void onClick(View v) {

        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkFra.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_FRA.sqlite");
        if (file.exists()) {
            owner.parent.activity.loadTranslation("FRA");
        } else owner.parent.activity.showDownloadDialog("FRA");
        dialog.dismiss();
    }
}
