/*
 * Chooses LATIN2 as the translation font in the sura menu: clears every row's tick, ticks row 2,
 * stores the choice in latinFontChoice and previews it on the font label.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * LATIN2 row (row 2) of the sura menu's translation-font dialog.
 */
class Latin2FontClickListener implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView fontLabel;

    Latin2FontClickListener(LatinFontDialogClickListener owner, TextView fontLabel) {
        this.owner = owner;
        this.fontLabel = fontLabel;
    }

    @Override
    public void onClick(View view) {
        owner.owner.activity.clearItemChecks();
        owner.owner.activity.checkItem2.setImageResource(R.drawable.checkon);
        // Only the activity field changes here; nothing is written to preferences by this
        // listener.
        owner.owner.activity.latinFontChoice = "LATIN2";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontLabel, "LATIN2");
    }
}
