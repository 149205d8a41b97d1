package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ChineseBibleSelectListener implements View.OnClickListener {
    final TranslationDialogListener2 owner;
    final Dialog dialog;

    ChineseBibleSelectListener(TranslationDialogListener2 ownerRef, Dialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        owner.owner.sure.clearTranslationChecks();
        owner.owner.sure.checkInd.setImageResource(R.drawable.checkon);

        if (new File(BibleQuranApp.dataPath + "dbBible_CHN.sqlite").exists()) {
            owner.owner.sure.loadTranslation("CHN");
        } else {
            owner.owner.sure.showDownloadDialog("CHN");
        }

        dialog.dismiss();
    }
}
