package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Selects the IND Bible translation. It loads dbBible_IND.sqlite if present in dataPath and
 * downloads it otherwise.
 */
class IndianDbClickListener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationDialogListener2 parent;
    IndianDbClickListener(TranslationDialogListener2 translationDialogListener2, Dialog dialog) {
        parent = translationDialogListener2;
        this.dialog=dialog;
    }



    @Override
    public void onClick(View v) {

        parent.owner.settingsActivity.resetTranslationChecks();
        parent.owner.settingsActivity.checkInd.setImageResource(R.drawable.checkon);

        File f = new File(BibleQuranApp.dataPath + "dbBible_IND.sqlite");


        if (f.exists())
            parent.owner.settingsActivity.loadTranslation("IND");
        else
            parent.owner.settingsActivity.downloadTranslation("IND");
        // Dismisses without waiting for a download.
        dialog.dismiss();
    }
}
