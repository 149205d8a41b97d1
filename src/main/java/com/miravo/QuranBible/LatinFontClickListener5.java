/*
 * Selects the LATIN8 font in a font dialog. The owner's activity gets the check mark and the note
 * font name, and the given text view is restyled to preview the font.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinFontClickListener5 implements View.OnClickListener {
    final FontDialogOpenListener owner;
    final TextView fontView;

    LatinFontClickListener5(FontDialogOpenListener owner, TextView fontView) {
        this.owner = owner;
        this.fontView = fontView;
    }

    @Override
    public void onClick(View v) {
        // Clears every check first, then the LATIN8 check is set.
        owner.activity.clearFontChecks();
        owner.activity.fontChoice10Check.setImageResource(R.drawable.checkon);
        // Only the activity's field is set here; this method writes nothing to preferences.
        owner.activity.noteFontName = "LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,fontView, "LATIN8");
    }
}
