/*
 * Marks the fourth Latin font as the choice in the settings font picker, stores "LATIN4" in
 * latinFontName and restyles the preview at once; nothing is written to preferences here.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin4FontClickListener2 implements View.OnClickListener {
    final LatinFontDialogListener owner;
    final TextView fontView;
    Latin4FontClickListener2(LatinFontDialogListener owner, TextView fontView) {
        this.owner = owner;
        this.fontView = fontView;
    }
    @Override
    public void onClick(View v) {
        owner.settings.clearFontChecks();
        owner.settings.fontChoice4Check.setImageResource(R.drawable.checkon);
        owner.settings.latinFontName = "LATIN4";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontView, "LATIN4");
    }
}
