/*
 * Selects the FR1 Bible translation from a dialog row. The activity's translation checks are reset
 * and checkFr1 is set. A local FR1 database is loaded if present, or a download starts if not, and
 * the dialog closes either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class French1DbListener implements View.OnClickListener {

    final ChapterTranslationClickListener owner;
    final Dialog dialog;

    French1DbListener(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.resetTranslationChecks();
        owner.owner.activity.checkFr1.setImageResource(R.drawable.checkon);
        // Plain concatenation, so dataPath must end with a separator.
        File file = new File(BibleQuranApp.dataPath + "dbBible_FR1.sqlite");
        if (file.exists()) {
            owner.owner.activity.loadTranslation("FR1");
        } else {
            owner.owner.activity.downloadTranslation("FR1");
        }
        dialog.dismiss();
    }
}
