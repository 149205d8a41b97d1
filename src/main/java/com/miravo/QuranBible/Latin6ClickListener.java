/*
 * Picks LATIN6 as the Latin font. It clears the item checks on owner.owner.activity, marks
 * checkItem8, stores LATIN6 in latinFontChoice and previews it on view; this handler closes no
 * dialog.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin6ClickListener implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView view;

    Latin6ClickListener(LatinFontDialogClickListener owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.clearItemChecks();
        owner.owner.activity.checkItem8.setImageResource(R.drawable.checkon);
        owner.owner.activity.latinFontChoice = "LATIN6";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, view, "LATIN6");
    }
}
