/*
 * Chooses LATIN8 as the translation font in the sura menu: clears every row's tick, ticks row 10,
 * stores the choice in latinFontChoice and previews it on the font label.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * LATIN8 row (row 10) of the sura menu's translation-font dialog.
 */
class Latin8FontClickListener2 implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView fontLabel;

    Latin8FontClickListener2(LatinFontDialogClickListener owner, TextView fontLabel) {
        this.owner = owner;
        this.fontLabel = fontLabel;
    }

    @Override
    public void onClick(View view) {
        owner.owner.activity.clearItemChecks();
        owner.owner.activity.checkItem10.setImageResource(R.drawable.checkon);
        // Only the activity field changes here; nothing is written to preferences by this
        // listener.
        owner.owner.activity.latinFontChoice = "LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "LATIN8");
    }
}
