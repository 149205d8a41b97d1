/*
 * Selects LATIN1 as the Latin font on the settings screen. It clears the font checks, marks the
 * first choice, stores the name in latinFontName and previews it on the sample label.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinFontClickListener3 implements View.OnClickListener {
    final LatinFontDialogListener parent;
    final TextView lblSample;

    LatinFontClickListener3(LatinFontDialogListener parent, TextView lblSample) {
        this.parent = parent;
        this.lblSample = lblSample;
    }

    @Override
    public void onClick(View v) {
        parent.settings.clearFontChecks();
        parent.settings.fontChoice1Check.setImageResource(R.drawable.checkon);
        parent.settings.latinFontName = "LATIN1";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, lblSample, parent.settings.latinFontName);
    }
}
