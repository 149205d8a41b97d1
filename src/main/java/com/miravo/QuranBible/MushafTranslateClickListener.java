package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class MushafTranslateClickListener implements View.OnClickListener {
    final NoteFontDialogClickListener fontListener;
    final TextView txt;
    MushafTranslateClickListener(NoteFontDialogClickListener fontListener, TextView txt) { this.fontListener=fontListener; this.txt=txt; }
    /**
     * Clears the extra checks so only checkItem6 is on, stores MUSHAF in noteFontChoice, and previews
     * the font on txt.
     */
    @Override public void onClick(View v) {
        fontListener.parent.activity.clearItemChecks();
        fontListener.parent.activity.checkItem6.setImageResource(R.drawable.checkon);
        fontListener.parent.activity.noteFontChoice = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txt, "MUSHAF");
    }
}
