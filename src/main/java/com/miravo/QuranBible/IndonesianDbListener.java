/*
 * Selects the IND Quran translation from a dialog row. The setting screen's Quran checks are
 * cleared and the IND check is set. The manager then selects the translation when its dbQuran_IND
 * file exists, or offers a download when it doesn't, and the dialog closes in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class IndonesianDbListener implements View.OnClickListener {

    final TranslationDialogClickListener owner;
    final Dialog dialog;

    IndonesianDbListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.indQuranCheck.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_IND.sqlite");
        if (file.exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("IND");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("IND");
        }
        dialog.dismiss();
    }

}
