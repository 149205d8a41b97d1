/*
 * Chooses UTHMAN for latinFontChoice. It clears the activity's item checkmarks, checks checkItem5
 * and redraws the preview label in that font. The dialog stays open.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectUthmanListener implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView label;

    SelectUthmanListener(LatinFontDialogClickListener owner, TextView label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.activity.clearItemChecks();
        this.owner.owner.activity.checkItem5.setImageResource(R.drawable.checkon);
        this.owner.owner.activity.latinFontChoice = "UTHMAN";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.label, "UTHMAN");
    }
}
