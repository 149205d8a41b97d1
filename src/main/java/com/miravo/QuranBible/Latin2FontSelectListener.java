/*
 * Picks the second Latin font in a settings font dialog. It clears the settings' font checks,
 * marks fontChoice2Check, stores "LATIN2" in latinFontName and previews that font on the given
 * text view.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin2FontSelectListener implements View.OnClickListener {

    final LatinFontDialogListener owner;
    final TextView textView;

    Latin2FontSelectListener(LatinFontDialogListener owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onClick(View p1) {
        owner.settings.clearFontChecks();
        owner.settings.fontChoice2Check.setImageResource(R.drawable.checkon);
        owner.settings.latinFontName = "LATIN2";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN2");
    }

}
