/*
 * Selects LATIN7 as the settings translation font: clears the font ticks, ticks row 9, records
 * latinFontName and shows the font on the sample view.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * LATIN7 row (row 9) of the settings translation-font dialog.
 */
class Latin7FontSelectListener implements View.OnClickListener {
    final LatinFontDialogListener owner;
    final TextView fontView;

    Latin7FontSelectListener(LatinFontDialogListener owner, TextView fontView) {
        this.owner = owner;
        this.fontView = fontView;
    }

    @Override
    public void onClick(View v) {
        owner.settings.clearFontChecks();
        owner.settings.fontChoice9Check.setImageResource(R.drawable.checkon);
        // Only the settings field is set here; nothing is saved to preferences.
        owner.settings.latinFontName = "LATIN7";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontView, "LATIN7");
    }
}
