/*
 * Selects the EN6 Quran translation in the settings screen. It clears the Quran checkmarks and
 * checks EN6. It then asks the database manager to select EN6 when dbQuran_EN6.sqlite exists under
 * dataPath, or to offer its download otherwise. The choice dialog is closed afterwards.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class TranslationOption26Listener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    TranslationOption26Listener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.settingActivity.clearQuranChecks();
        this.owner.settingActivity.en6Check.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_EN6.sqlite");
        if (file.exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("EN6");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("EN6");
        }
        this.dialog.dismiss();
    }
}
