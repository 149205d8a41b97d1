/*
 * Marks the third Latin font as the choice in the settings font picker, stores "LATIN3" in
 * latinFontName and restyles the preview at once; nothing is written to preferences here.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin3FontClickListener2 implements View.OnClickListener {
    final LatinFontDialogListener owner;
    final TextView fontView;
    Latin3FontClickListener2(LatinFontDialogListener owner, TextView fontView) {
        this.owner = owner;
        this.fontView = fontView;
    }
    @Override
    public void onClick(View v) {
        owner.settings.clearFontChecks();
        owner.settings.fontChoice3Check.setImageResource(R.drawable.checkon);
        owner.settings.latinFontName = "LATIN3";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontView, "LATIN3");
    }
}
