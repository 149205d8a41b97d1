/*
 * Picks LATIN3 as the note font. It clears the font checks, marks fontChoice3Check, stores the
 * name in activity.noteFontName and previews the font on view, without closing any dialog.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinFontClickListener implements View.OnClickListener {
    final FontDialogOpenListener owner;
    final TextView view;

    LatinFontClickListener(FontDialogOpenListener owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.activity.clearFontChecks();
        owner.activity.fontChoice3Check.setImageResource(R.drawable.checkon);
        owner.activity.noteFontName = "LATIN3";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,
                view, "LATIN3");
    }
}
