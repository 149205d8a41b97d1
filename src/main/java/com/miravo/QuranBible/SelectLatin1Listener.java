/*
 * Chooses LATIN1 as the note font. It clears the activity's font checkmarks, checks the first
 * choice, sets noteFontName and redraws the preview label in that font. The dialog is left open.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectLatin1Listener implements View.OnClickListener {
    final FontDialogOpenListener owner;
    final TextView label;

    SelectLatin1Listener(FontDialogOpenListener owner, TextView label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.clearFontChecks();
        this.owner.activity.fontChoice1Check.setImageResource(R.drawable.checkon);
        this.owner.activity.noteFontName = "LATIN1";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.label, "LATIN1");
    }
}
