/*
 * Handles the UTHMAN row of a font dialog. It clears the activity's font marks and checks the
 * fifth. It then stores UTHMAN as noteFontName and restyles the preview label.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/** Clicking font "UTHMAN". */
class UthmanFontClickListener implements View.OnClickListener {

    final FontDialogOpenListener owner;
    final TextView fontLabel;

    UthmanFontClickListener(final FontDialogOpenListener owner,
            final TextView fontLabel) {
        this.owner = owner;
        this.fontLabel = fontLabel;
    }

    @Override
    public void onClick(View v) {
        owner.activity.clearFontChecks();
        owner.activity.fontChoice5Check.setImageResource(R.drawable.checkon);
        // This choice is held in memory only; nothing is saved here.
        owner.activity.noteFontName = "UTHMAN";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "UTHMAN");
    }
}
