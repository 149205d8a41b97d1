package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class French2DbListener implements View.OnClickListener {

    final TranslationDialogListener owner;
    final Dialog dialog;

    French2DbListener(TranslationDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        owner.setting.clearTranslationChecks();
        owner.setting.fr2Check.setImageResource(R.drawable.checkon);
        // dataPath must end with a separator here too. A present FR2 Bible file is selected; a
        // missing one starts offerBibleDownload("FR2") instead.
        File file = new File(BibleQuranApp.dataPath + "dbBible_FR2.sqlite");
        if (file.exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("FR2");
        } else {
            BibleQuranApp.databaseManager.offerBibleDownload("FR2");
        }
        dialog.dismiss();
    }

}
