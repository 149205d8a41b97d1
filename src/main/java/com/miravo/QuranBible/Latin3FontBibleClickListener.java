package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin3FontBibleClickListener implements View.OnClickListener {
    final NoteFontDialogClickListener owner;
    final TextView fontView;
    Latin3FontBibleClickListener(NoteFontDialogClickListener owner, TextView fontView) {
        this.fontView = fontView;
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        // Clear every extra check before marking checkItem3 so only one font stays selected. The
        // preview view is restyled immediately.
        owner.parent.activity.clearItemChecks();
        owner.parent.activity.checkItem3.setImageResource(R.drawable.checkon);
        owner.parent.activity.noteFontChoice = "LATIN3";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontView, "LATIN3");
    }
}
