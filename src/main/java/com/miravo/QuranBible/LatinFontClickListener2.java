/*
 * Handles a tap on the LATIN1 row of a note font dialog. The chapter's font marks are cleared, the
 * first is checked, noteFont becomes LATIN1 and the sample view is restyled.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/** Clicking font "LATIN1". */
class LatinFontClickListener2 implements View.OnClickListener {

    final NoteFontDialogOpener owner;
    final TextView sampleView;

    LatinFontClickListener2(final NoteFontDialogOpener owner, final TextView sampleView) {
        this.owner = owner;
        this.sampleView = sampleView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.chapter.uncheckAllFonts();
        owner.owner.chapter.checkFont1.setImageResource(R.drawable.checkon);
        // Only the in-memory choice changes here; nothing is written to preferences.
        owner.owner.chapter.noteFont = "LATIN1";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, sampleView, "LATIN1");
    }
}
