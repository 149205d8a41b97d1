/*
 * Selects LATIN6 in the note font dialog. It clears the item checks and checks item 8, stores
 * LATIN6 as the activity's noteFontChoice, and restyles the sample TextView so the user sees the
 * font before saving.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin6FontListener implements View.OnClickListener {
    final NoteFontDialogClickListener owner;
    final TextView textView;

    Latin6FontListener(NoteFontDialogClickListener ownerRef, TextView textRef) {
        owner = ownerRef;
        textView = textRef;
    }

    @Override
    public void onClick(View v) {
        owner.parent.activity.clearItemChecks();
        owner.parent.activity.checkItem8.setImageResource(R.drawable.checkon);
        // The choice is held only in the activity field; this click persists nothing.
        owner.parent.activity.noteFontChoice = "LATIN6";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN6");
    }
}
