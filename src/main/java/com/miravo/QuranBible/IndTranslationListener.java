/*
 * Picks the IND Quran translation from the dialog held by TranslationTypeClickListener. It clears
 * the parent activity's translation marks, sets checkInd, applies the choice and dismisses the
 * dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class IndTranslationListener implements View.OnClickListener {
    final Dialog dialog;
    final TranslationTypeClickListener typeListener;

    IndTranslationListener(TranslationTypeClickListener typeListener, Dialog dialog) {
        this.typeListener = typeListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.typeListener.parent.activity.clearTranslationChecks();
        this.typeListener.parent.activity.checkInd.setImageResource(R.drawable.checkon);
        // An existing dbQuran_IND.sqlite in dataPath loads directly; without it the activity shows
        // its download dialog for IND.
        if (new File(BibleQuranApp.dataPath + "dbQuran_IND.sqlite").exists()) {
            this.typeListener.parent.activity.loadTranslation("IND");
        } else {
            this.typeListener.parent.activity.showDownloadDialog("IND");
        }
        this.dialog.dismiss();
    }
}
