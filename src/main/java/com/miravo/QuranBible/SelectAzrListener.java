/*
 * Marks only azrCheck among the Quran check marks, then branches on whether dbQuran_AZR.sqlite
 * exists under dataPath. If it does, it calls selectQuranTranslation("AZR"), and if not,
 * offerQuranDownload("AZR").
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

//This class handles a click event on a "Select Azeri" button displayed in a dialog box
// and load the Quran text with the Azeri translation if available, or download the translation if not available.
class SelectAzrListener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationDialogClickListener owner;
    SelectAzrListener(TranslationDialogClickListener owner,final Dialog d){
        this.owner=owner;this.dialog=d;
    }
    @Override
    public void onClick(View v) {

        // Clearing first keeps exactly one Quran choice checked after the click.
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.azrCheck.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_AZR.sqlite");
        if (file.exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("AZR");
        } else BibleQuranApp.databaseManager.offerQuranDownload("AZR");
        // Runs on both branches, so the dialog closes even when a download is only offered.
        dialog.dismiss();
    }
}
