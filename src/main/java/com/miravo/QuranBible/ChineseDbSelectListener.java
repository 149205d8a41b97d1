/*
 * Handles the CHN choice in the Quran translation dialog. It ticks only that option on the
 * settings screen. If dbQuran_CHN.sqlite is missing from the data path, the database manager
 * offers a download; otherwise it selects the translation at once. The dialog closes either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ChineseDbSelectListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    ChineseDbSelectListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.chnQuranCheck.setImageResource(R.drawable.checkon);
        if (!(new File(BibleQuranApp.dataPath + "dbQuran_CHN.sqlite")).exists()) {
            // download database for translation
            BibleQuranApp.databaseManager.offerQuranDownload("CHN");
        } else {
            BibleQuranApp.databaseManager.selectQuranTranslation("CHN");
        }
        dialog.dismiss();
    }
}
