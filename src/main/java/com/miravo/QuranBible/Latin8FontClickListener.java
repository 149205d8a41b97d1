package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin8FontClickListener implements View.OnClickListener {
    final NoteFontDialogOpener owner;
    final TextView fontLabel;

    Latin8FontClickListener(NoteFontDialogOpener owner, TextView fontLabel) {
        this.owner = owner;
        this.fontLabel = fontLabel;
    }

    @Override
    public void onClick(View view) {
        // All font check marks are reset so only checkFont10 stays on. "LATIN8" is stored in
        // noteFont and previewed on fontLabel.
        owner.owner.activity.uncheckAllFonts();
        owner.owner.activity.checkFont10.setImageResource(R.drawable.checkon);
        owner.owner.activity.noteFont = "LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "LATIN8");
    }
}
