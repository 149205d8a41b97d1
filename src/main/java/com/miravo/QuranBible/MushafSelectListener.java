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
        owner.owner.owner.clearItemChecks();
        owner.owner.owner.checkItem6.setImageResource(R.drawable.checkon);
        owner.owner.owner.fontLabel = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,fontLabel,"MUSHAF");
    }
}
