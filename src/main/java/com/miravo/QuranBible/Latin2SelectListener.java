/*
 * Handles picking the second Latin note font. It clears the other check marks, checks this choice,
 * records "LATIN2" in noteFontName and previews the font on the label; nothing is written to
 * preferences here.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin2SelectListener implements View.OnClickListener {
    final FontDialogOpenListener owner;
    final TextView fontLabel;

    Latin2SelectListener(FontDialogOpenListener outerInstance, TextView fontLabel) {
        this.owner = outerInstance;
        this.fontLabel = fontLabel;
    }

    public void onClick(View v) {
        owner.activity.clearFontChecks();
        owner.activity.fontChoice2Check.setImageResource(R.drawable.checkon);
        owner.activity.noteFontName = "LATIN2";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,fontLabel,"LATIN2");
    }
}
