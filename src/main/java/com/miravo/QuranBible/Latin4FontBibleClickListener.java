package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin4FontBibleClickListener implements View.OnClickListener {
    final NoteFontDialogClickListener owner;
    final TextView fontView;
    Latin4FontBibleClickListener(NoteFontDialogClickListener owner, TextView fontView) {
        this.fontView = fontView;
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        // Clear every extra check before marking checkItem4 so only one font stays selected. The
        // preview view is restyled immediately.
        owner.parent.activity.clearItemChecks();
        owner.parent.activity.checkItem4.setImageResource(R.drawable.checkon);
        owner.parent.activity.noteFontChoice = "LATIN4";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontView, "LATIN4");
    }
}
