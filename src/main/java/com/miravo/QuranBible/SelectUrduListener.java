package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SelectUrduListener implements View.OnClickListener {
    final TranslationDialogListener2 owner;
    final Dialog dialog;

    SelectUrduListener(TranslationDialogListener2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.activity.clearTranslationChecks();
        this.owner.owner.activity.checkRus1.setImageResource(R.drawable.checkon);
        File file = new File(G.dataPath + "dbBible_URD.sqlite");
        if (file.exists()) {
            this.owner.owner.activity.loadTranslation("URD");
        } else {
            this.owner.owner.activity.showDownloadDialog("URD");
        }
        this.dialog.dismiss();
    }
}
