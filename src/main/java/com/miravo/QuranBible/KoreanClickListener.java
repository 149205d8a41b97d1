/*
 * On a tap on the KOR row, it clears the activity's translation checks and checks KOR. It then
 * loads KOR when dbQuran_KOR.sqlite exists in dataPath, or shows the download dialog when it does
 * not, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class KoreanClickListener implements View.OnClickListener {
    final Dialog transDialog;
    final TranslationTypeClickListener parent;

    KoreanClickListener(TranslationTypeClickListener parent, Dialog transDialog) {
        this.parent = parent;
        this.transDialog = transDialog;
    }

    @Override
    public void onClick(View v) {
        parent.parent.activity.clearTranslationChecks();
        parent.parent.activity.checkKor.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbQuran_KOR.sqlite").exists()) {
            parent.parent.activity.loadTranslation("KOR");
        } else {
            parent.parent.activity.showDownloadDialog("KOR");
        }
        transDialog.dismiss();
    }
}
