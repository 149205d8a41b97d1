/*
 * Picks LATIN4 as the note font. It clears the font checks, marks fontChoice4Check, stores the
 * name in activity.noteFontName and previews the font on view, without closing any dialog.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin4ClickListener implements View.OnClickListener {
    final FontDialogOpenListener owner;
    final TextView view;

    Latin4ClickListener(FontDialogOpenListener owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.activity.clearFontChecks();
        owner.activity.fontChoice4Check.setImageResource(R.drawable.checkon);
        owner.activity.noteFontName = "LATIN4";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, view,
                "LATIN4");
    }
}
