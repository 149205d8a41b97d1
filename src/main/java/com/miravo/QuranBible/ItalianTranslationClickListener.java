/*
 * Marks the Italian translation as chosen in the activity. It then loads the translation if its
 * database file is already under dataPath, otherwise it offers a download, and in both cases it
 * closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ItalianTranslationClickListener implements View.OnClickListener {
    final TranslationTypeClickListener host;
    final Dialog dialog;

    ItalianTranslationClickListener(TranslationTypeClickListener l, Dialog dialog) {
        host = l;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        host.parent.activity.clearTranslationChecks();
        host.parent.activity.checkIta.setImageResource(R.drawable.checkon);
        // Only whether this file exists decides between loading and downloading.
        if (new File(BibleQuranApp.dataPath + "dbQuran_ITA.sqlite").exists()) {
            host.parent.activity.loadTranslation("ITA");
        } else {
            host.parent.activity.showDownloadDialog("ITA");
        }
        dialog.dismiss();
    }
}
