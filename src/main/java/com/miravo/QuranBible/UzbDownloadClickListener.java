/*
 * Handles a tap on the UZB entry of a translation dialog, reaching the activity through the
 * owner's parent. It moves the check mark to UZB, loads the translation when dbQuran_UZB.sqlite is
 * on disk or shows the download dialog otherwise, and then closes this dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class UzbDownloadClickListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;

    UzbDownloadClickListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final Dialog dialog;

    @Override
    public void onClick(View v)

    {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkUzb.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbQuran_UZB.sqlite").exists())
            owner.parent.activity.loadTranslation("UZB");
        else
            owner.parent.activity.showDownloadDialog("UZB");
        dialog.dismiss();
    }
}
