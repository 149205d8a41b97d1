package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin7ClickListener implements View.OnClickListener {
    final LatinFontDialogClickListener fontListener;
    final TextView txt;
    Latin7ClickListener(LatinFontDialogClickListener fontListener, TextView txt) { this.fontListener=fontListener; this.txt=txt; }
    /**
     * Clears the extra checks so only this one is on, stores LATIN7 in latinFontChoice, and previews
     * that font on txt.
     */
    @Override public void onClick(View v) {
        fontListener.owner.activity.clearItemChecks();
        fontListener.owner.activity.checkItem9.setImageResource(R.drawable.checkon); fontListener.owner.activity.latinFontChoice = "LATIN7";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txt, "LATIN7");
    }
}
