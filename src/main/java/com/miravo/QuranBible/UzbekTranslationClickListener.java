/*
 * Handles choosing the Uzbek Quran translation: it clears the Quran checks, marks uzbCheck, then
 * selects UZB if dbQuran_UZB.sqlite exists under dataPath or offers its download if not, and
 * closes the dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class UzbekTranslationClickListener implements View.OnClickListener {
    final TranslationDialogClickListener owner;
    final Dialog dialog;

    UzbekTranslationClickListener(TranslationDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.uzbCheck.setImageResource(R.drawable.checkon);
        // dataPath is joined to the file name with no separator added, so it must already end with
        // one.
        File databaseFile = new File(BibleQuranApp.dataPath + "dbQuran_UZB.sqlite");
        if (databaseFile.exists()) {
            BibleQuranApp.databaseManager.selectQuranTranslation("UZB");
        } else {
            BibleQuranApp.databaseManager.offerQuranDownload("UZB");
        }

        dialog.dismiss();
    }
}
