/*
 * Font-dialog row handler: it leaves row 7 as the only checked font, stores "LATIN5" in the
 * settings screen's latinFontName and previews that font family on the given text view.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * LATIN5 row (row 7) of the settings translation-font dialog.
 */
class BibleLatin5FontClickListener implements View.OnClickListener {
    final LatinFontDialogListener owner;
    final TextView fontView;

    BibleLatin5FontClickListener(LatinFontDialogListener owner, TextView fontView) {
        this.owner = owner;
        this.fontView = fontView;
    }

    @Override
    public void onClick(View v) {
        owner.settings.clearFontChecks();
        owner.settings.fontChoice7Check.setImageResource(R.drawable.checkon);
        owner.settings.latinFontName = "LATIN5";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontView, "LATIN5");
    }
}
