package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin7FontClickListener implements View.OnClickListener {
    final NoteFontDialogOpener owner;
    final TextView fontLabel;

    Latin7FontClickListener(NoteFontDialogOpener owner, TextView fontLabel) {
        this.owner = owner;
        this.fontLabel = fontLabel;
    }

    @Override
    public void onClick(View view) {
        // All font check marks are reset first, so only checkFont9 stays on. "LATIN7" is then
        // stored and previewed on fontLabel.
        owner.owner.activity.uncheckAllFonts();
        owner.owner.activity.checkFont9.setImageResource(R.drawable.checkon);
        owner.owner.activity.noteFont = "LATIN7";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "LATIN7");
    }
}
