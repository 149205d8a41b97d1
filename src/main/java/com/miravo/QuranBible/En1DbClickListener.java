/*
 * EN1 row of the sura menu's Quran translation picker. It reaches the activity through
 * TranslationTypeClickListener.parent and closes the picker dialog passed in.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class En1DbClickListener implements View.OnClickListener {
    final TranslationTypeClickListener typeListener;
    final Dialog dialog;
    En1DbClickListener(TranslationTypeClickListener typeListener, Dialog dialog) { this.typeListener=typeListener; this.dialog=dialog; }
    /**
     * Checks the EN1 option, then loads the EN1 Quran database when its file exists in dataPath,
     * otherwise downloads it. The dialog closes afterwards.
     */
    @Override public void onClick(View v) {
        // All ticks are cleared first, so exactly one translation row shows as checked.
        typeListener.parent.activity.clearTranslationChecks();
        typeListener.parent.activity.checkEn1.setImageResource(R.drawable.checkon);
        File f = new File(BibleQuranApp.dataPath + "dbQuran_EN1.sqlite");
        // Only the file's presence decides between loading the translation and offering its
        // download.
        if (f.exists()) { typeListener.parent.activity.loadTranslation("EN1"); }
        else { typeListener.parent.activity.showDownloadDialog("EN1"); }
        dialog.dismiss();
    }
}
