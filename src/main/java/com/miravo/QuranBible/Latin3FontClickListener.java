package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin3FontClickListener implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView fontLabel;

    Latin3FontClickListener(LatinFontDialogClickListener owner, TextView fontLabel) {
        this.owner = owner;
        this.fontLabel = fontLabel;
    }

    @Override
    public void onClick(View view) {
        // All extra check marks are reset so only checkItem3 stays on. "LATIN3" is stored in
        // activity.latinFontChoice and previewed on fontLabel.
        owner.owner.activity.clearItemChecks();
        owner.owner.activity.checkItem3.setImageResource(R.drawable.checkon);
        owner.owner.activity.latinFontChoice = "LATIN3";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "LATIN3");
    }
}
