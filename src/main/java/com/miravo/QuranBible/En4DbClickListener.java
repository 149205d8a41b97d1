package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class En4DbClickListener implements View.OnClickListener {
    final TranslationTypeClickListener typeListener;
    final Dialog dialog;
    En4DbClickListener(TranslationTypeClickListener typeListener, Dialog dialog) { this.typeListener=typeListener; this.dialog=dialog; }
    /**
     * Checks the EN4 option, then loads the EN4 Quran database when its file exists in dataPath,
     * otherwise downloads it. The dialog closes afterwards.
     */
    @Override public void onClick(View v) {
        typeListener.parent.activity.resetTranslationChecks();
        typeListener.parent.activity.checkRsv.setImageResource(R.drawable.checkon);
        File f = new File(BibleQuranApp.dataPath + "dbQuran_EN4.sqlite");
        if (f.exists()) { typeListener.parent.activity.loadTranslation("EN4"); }
        else { typeListener.parent.activity.downloadTranslation("EN4"); }
        dialog.dismiss();
    }
}
