package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class MushafClickListener2 implements View.OnClickListener {
    final LatinFontDialogListener fontListener;
    final TextView txt;
    MushafClickListener2(LatinFontDialogListener fontListener, TextView txt) { this.fontListener=fontListener; this.txt=txt; }
    /**
     * Resets the Latin font checks so only one stays on, stores MUSHAF in latinFontName, and
     * previews the font on txt.
     */
    @Override public void onClick(View v) {
        fontListener.settings.clearFontChecks(); fontListener.settings.fontChoice6Check.setImageResource(R.drawable.checkon); fontListener.settings.latinFontName = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txt, "MUSHAF");
    }
}
