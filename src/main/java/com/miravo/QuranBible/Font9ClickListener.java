/*
 * Chooses LATIN7 as the note font: ticks row 9 alone, stores the choice in the activity's
 * noteFontChoice and previews it on the sample text view.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * LATIN7 row (row 9) of the sura menu's note-font dialog.
 */
class Font9ClickListener implements View.OnClickListener {
    final NoteFontDialogClickListener owner;
    final TextView fontView;

    Font9ClickListener(NoteFontDialogClickListener owner, TextView fontView) {
        this.owner = owner;
        this.fontView = fontView;
    }

    @Override
    public void onClick(View v) {
        // Clearing all checks first leaves row 9 as the only ticked row.
        owner.parent.activity.clearItemChecks();
        owner.parent.activity.checkItem9.setImageResource(R.drawable.checkon);
        owner.parent.activity.noteFontChoice = "LATIN7";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontView, "LATIN7");
    }
}
