/*
 * Handles a tap on the ASV entry of a translation dialog. It moves the check mark to ASV, switches
 * the Bible translation or offers to download it, and then closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class AsvDownloadClickListener implements View.OnClickListener {
    final TranslationDialogListener owner;

    AsvDownloadClickListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final Dialog dialog;

    @Override
    public void onClick(View v) {
        owner.setting.clearTranslationChecks();
        owner.setting.asvCheck.setImageResource(R.drawable.checkon);
        // The local file decides the path: if dbBible_ASV.sqlite already exists it is selected at
        // once, otherwise a download is offered.
        if (new File(BibleQuranApp.dataPath + "dbBible_ASV.sqlite").exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("ASV");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("ASV");
        dialog.dismiss();
    }
}
