/*
 * Handles picking the MUSHAF font. It clears the activity's item checks, marks checkItem6, stores
 * "MUSHAF" in latinFontChoice and previews the font on the passed label without saving it to
 * preferences.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class MushafSelectListener implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView fontLabel;

    MushafSelectListener(LatinFontDialogClickListener outerInstance, TextView fontLabel) {
        this.owner = outerInstance;
        this.fontLabel = fontLabel;
    }

    public void onClick(View v) {
        owner.owner.activity.clearItemChecks();
        owner.owner.activity.checkItem6.setImageResource(R.drawable.checkon);
        owner.owner.activity.latinFontChoice = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,fontLabel,"MUSHAF");
    }
}
