/*
 * Selects the URD Bible translation. It resets the translation checkmarks and checks Urdu. If
 * dbBible_URD.sqlite exists under dataPath it loads the translation; otherwise it starts the
 * download. The choice dialog is closed either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SelectUrduListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    SelectUrduListener(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.activity.resetTranslationChecks();
        this.owner.owner.activity.checkUrd.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbBible_URD.sqlite");
        if (file.exists()) {
            this.owner.owner.activity.loadTranslation("URD");
        } else {
            this.owner.owner.activity.downloadTranslation("URD");
        }
        this.dialog.dismiss();
    }
}
