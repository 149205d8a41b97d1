package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * Marks the MUSHAF option checked after clearing the others, and previews the font on the sample
 * text.
 */
class MushafSelectListener2 implements View.OnClickListener {
    final TextView txtNoteFont;
    final NoteFontDialogOpener opener;

    MushafSelectListener2(NoteFontDialogOpener opener, TextView txtNoteFont) {
        this.opener = opener;
        this.txtNoteFont = txtNoteFont;
    }

    public void onClick(View v) {
        this.opener.owner.activity.uncheckAllFonts();
        this.opener.owner.activity.checkFont6.setImageResource(R.drawable.checkon);
        this.opener.owner.activity.noteFont = "MUSHAF";
        // Changes only noteFont and the sample font, so the MUSHAF choice stays a preview
        // until something else stores it.
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.txtNoteFont, "MUSHAF");
    }
}
