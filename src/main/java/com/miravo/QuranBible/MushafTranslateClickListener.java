package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class MushafTranslateClickListener implements View.OnClickListener {
    final NoteFontDialogClickListener fontListener;
    final TextView txt;
    MushafTranslateClickListener(NoteFontDialogClickListener fontListener, TextView txt) { this.fontListener=fontListener; this.txt=txt; }
    /**
     * Clears the extra checks so only checkExtra9 is on, stores MUSHAF in checkNiv, and previews
     * the font on txt.
     */
    @Override public void onClick(View v) {
        fontListener.parent.activity.resetExtraChecks();
        fontListener.parent.activity.checkExtra9.setImageResource(R.drawable.checkon);
        fontListener.parent.activity.checkNiv = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txt, "MUSHAF");
    }
}
