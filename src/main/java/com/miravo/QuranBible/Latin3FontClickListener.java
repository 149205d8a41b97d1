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
        // All extra check marks are reset so only checkExtra6 stays on. "LATIN3" is stored in
        // showVerses and previewed on fontLabel.
        owner.owner.hostActivity.resetExtraChecks();
        owner.owner.hostActivity.checkExtra6.setImageResource(R.drawable.checkon);
        owner.owner.hostActivity.showVerses = "LATIN3";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "LATIN3");
    }
}
