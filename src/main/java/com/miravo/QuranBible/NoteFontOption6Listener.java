/*
 * Chooses MUSHAF as the note font in settings: clears every font tick, ticks row 6, stores
 * noteFontName and previews the font on the label.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * MUSHAF row (row 6) of the settings note-font dialog.
 */
class NoteFontOption6Listener implements View.OnClickListener {
    final FontDialogOpenListener owner;
    final TextView fontLabel;

    NoteFontOption6Listener(FontDialogOpenListener owner, TextView fontLabel) {
        this.owner = owner;
        this.fontLabel = fontLabel;
    }

    @Override
    public void onClick(View v) {
        owner.activity.clearFontChecks();
        owner.activity.fontChoice6Check.setImageResource(R.drawable.checkon);
        // NoteFontApplyListener saves noteFontName as NOTE_FONT_TYPE, so this choice is kept only
        // after OK is pressed.
        owner.activity.noteFontName = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "MUSHAF");
    }
}
