package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin4FontClickListener implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView fontLabel;

    Latin4FontClickListener(LatinFontDialogClickListener owner, TextView fontLabel) {
        this.owner = owner;
        this.fontLabel = fontLabel;
    }

    @Override
    public void onClick(View view) {
        // All extra check marks are reset so only checkItem4 stays on. "LATIN4" is stored in
        // activity.latinFontChoice and previewed on fontLabel.
        owner.owner.activity.clearItemChecks();
        owner.owner.activity.checkItem4.setImageResource(R.drawable.checkon);
        owner.owner.activity.latinFontChoice = "LATIN4";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "LATIN4");
    }
}
