package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class French1DbListener implements View.OnClickListener {

    final TranslationDialogListener2 owner;
    final Dialog dialog;

    French1DbListener(TranslationDialogListener2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.clearTranslationChecks();
        owner.owner.activity.checkAzr.setImageResource(R.drawable.checkon);
        // FR1 is loaded if its Bible file is present; otherwise the download dialog is shown. The
        // chooser closes either way.
        File file = new File(BibleQuranApp.dataPath + "dbBible_FR1.sqlite");
        if (file.exists()) {
            owner.owner.activity.loadTranslation("FR1");
        } else {
            owner.owner.activity.showDownloadDialog("FR1");
        }
        dialog.dismiss();
    }
}
