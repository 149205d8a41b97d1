/*
 * Handles picking the FA2 Quran translation through owner.parent.activity. It clears the checks,
 * marks checkFa2, loads FA2 when dbQuran_FA2.sqlite exists under dataPath, otherwise shows the
 * download dialog, and finally dismisses.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class FarsiVersion2ClickListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;

    FarsiVersion2ClickListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkFa2.setImageResource(R.drawable.checkon);

        File fileTest = new File(BibleQuranApp.dataPath + "dbQuran_FA2.sqlite");

        // The check mark is already on checkFa2 at this point, whether or not the file exists.
        if (fileTest.exists())
            owner.parent.activity.loadTranslation("FA2");
        else
            owner.parent.activity.showDownloadDialog("FA2");

        dialog.dismiss();
    }
}
