/*
 * Picks LATIN5 as the Latin font. It clears the item checks on owner.owner.activity, marks
 * checkItem7, stores LATIN5 in latinFontChoice and previews it on view; this handler closes no
 * dialog.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin5ClickListener implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView view;

    Latin5ClickListener(LatinFontDialogClickListener owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.clearItemChecks();
        owner.owner.activity.checkItem7.setImageResource(R.drawable.checkon);
        owner.owner.activity.latinFontChoice = "LATIN5";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, view, "LATIN5");
    }
}
