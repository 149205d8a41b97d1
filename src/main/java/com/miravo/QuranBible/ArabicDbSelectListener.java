/*
 * Handles the AR2 option of a translation dialog. It moves the check mark to that option, then
 * downloads the AR2 Bible database if its file is absent under the data path, or loads it if
 * present. It closes the dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ArabicDbSelectListener implements View.OnClickListener {
    final ChapterTranslationClickListener parent;
    final Dialog dialog;

    ArabicDbSelectListener(ChapterTranslationClickListener parentListener,
                           Dialog dialog) {
        this.parent = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // All translation checks are cleared before ticking AR2, so only one option stays marked.
        parent.owner.activity.resetTranslationChecks();
        parent.owner.activity.checkAr2.
                setImageResource(R.drawable.checkon);
        if (!(new File(BibleQuranApp.dataPath + "dbBible_AR2.sqlite")).exists()) {
            // download database for translation
            parent.owner.activity.downloadTranslation("AR2");
        } else {
            parent.owner.activity.loadTranslation("AR2"); // if exist then do task
        }
        dialog.dismiss();
    }
}
