package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin5SelectListener implements View.OnClickListener {
    final TextView txtNoteFont;
    final NoteFontDialogOpener opener;

    Latin5SelectListener(NoteFontDialogOpener opener, TextView txtNoteFont) {
        this.opener = opener;
        this.txtNoteFont = txtNoteFont;
    }

    public void onClick(View v) {
        this.opener.owner.activity.uncheckAllFonts();
        this.opener.owner.activity.checkFont7.setImageResource(R.drawable.checkon);
        // Changes only noteFont and the preview font. LATIN5 is shown checked after the
        // others are cleared.
        this.opener.owner.activity.noteFont = "LATIN5";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.txtNoteFont, "LATIN5");
    }
}
