/*
 * Selects the KOR Quran translation in the settings picker: other Quran checks are cleared and KOR
 * is marked, then databaseManager selects it when dbQuran_KOR.sqlite exists under dataPath or
 * offers its download otherwise.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class KoreanQuranDbListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;
    KoreanQuranDbListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.korQuranCheck.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_KOR" + ".sqlite");
        if (file.exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("KOR");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("KOR");
        // The picker closes in both branches.
        dialog.dismiss();
    }
}
