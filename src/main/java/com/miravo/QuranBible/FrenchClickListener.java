/*
 * Handles a tap on the FR1 Bible row: it calls clearTranslationChecks, marks FR1, then selects FR1
 * if dbBible_FR1.sqlite is already in dataPath or offers a download if not. The dialog is closed
 * in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class FrenchClickListener  implements View.OnClickListener {
    final Dialog translationDialog;
    final TranslationDialogListener parent;

    FrenchClickListener(TranslationDialogListener parent, Dialog translationDialog) {
        this.parent = parent;
        this.translationDialog = translationDialog;
    }

    @Override
    public void onClick(View v) {
        parent.setting.clearTranslationChecks();
        parent.setting.fr1Check.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbBible_FR1.sqlite").exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("FR1");
        } else {
            BibleQuranApp.databaseManager.offerBibleDownload("FR1");
        }
        translationDialog.dismiss();
    }
}
