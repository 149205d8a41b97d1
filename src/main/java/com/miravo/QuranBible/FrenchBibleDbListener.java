/*
 * Selects the FR2 translation from the chapter's picker: other checks are cleared, FR2 is marked,
 * dataPath + "dbBible_FR2.sqlite" is loaded if present or downloadTranslation is called otherwise,
 * and the picker closes.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class FrenchBibleDbListener implements View.OnClickListener {
    final ChapterTranslationClickListener owner;
    final Dialog dialog;
    FrenchBibleDbListener(ChapterTranslationClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Checks are cleared first so only FR2 stays marked.
        owner.owner.chapter.resetTranslationChecks();
        owner.owner.chapter.checkFr2.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbBible_FR2" + ".sqlite");
        if (file.exists())
            owner.owner.chapter.loadTranslation("FR2");
        else
            owner.owner.chapter.downloadTranslation("FR2");
        dialog.dismiss();
    }
}
