/*
 * Selects the LATIN5 note font. It clears every check in the activity, marks check 7, records the
 * choice and restyles the preview text.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * LATIN5 row (row 7) of the sura menu's note-font dialog.
 */
class QuranLatin5FontClickListener implements View.OnClickListener {
    final NoteFontDialogClickListener owner;
    final TextView fontView;

    QuranLatin5FontClickListener(NoteFontDialogClickListener owner, TextView fontView) {
        this.owner = owner;
        this.fontView = fontView;
    }

    @Override
    public void onClick(View v) {
        // Clearing first leaves this row as the only one marked by the click.
        owner.parent.activity.clearItemChecks();
        owner.parent.activity.checkItem7.setImageResource(R.drawable.checkon);
        owner.parent.activity.noteFontChoice = "LATIN5";
        // The choice is only recorded in noteFontChoice here and is not written to preferences in
        // this method.
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontView, "LATIN5");
    }
}
