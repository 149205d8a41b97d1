/*
 * Handles choosing the EN4 Quran translation. It clears the translation checks, marks checkEn4,
 * loads EN4 if dbQuran_EN4.sqlite is already under dataPath, and otherwise shows the activity's
 * download dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Quran4SelectListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;

    Quran4SelectListener(TranslationTypeClickListener outerInstance,
                                final Dialog dialog) {

        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkEn4.setImageResource(R.drawable.checkon);
        File fileCheck = new File(BibleQuranApp.dataPath + "dbQuran_EN4.sqlite");
        if ( fileCheck.exists()) // For Quran
        {
            owner.parent.activity.loadTranslation("EN4");
        }
        else // For Quran
        {
            owner.parent.activity.showDownloadDialog("EN4");

        }
        // The choice dialog closes in both branches, including when the download dialog has just
        // been shown.
        dialog.dismiss();

    }
}
