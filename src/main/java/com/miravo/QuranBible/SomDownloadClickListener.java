/*
 * Handles a tap on the SOM entry of a Quran translation dialog. It clears the other Quran checks
 * and checks SOM. It then selects the SOM translation if dbQuran_SOM.sqlite is in the data folder,
 * or offers to download it otherwise, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SomDownloadClickListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;

    SomDownloadClickListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final Dialog dialog;
    @Override
    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.somCheck.setImageResource(R.drawable.checkon);
        if (new File(BibleQuranApp.dataPath + "dbQuran_SOM.sqlite").exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("SOM");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("SOM");
        dialog.dismiss();
    }

}
