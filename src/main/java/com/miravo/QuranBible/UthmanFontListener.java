package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class UthmanFontListener implements View.OnClickListener {
    final FontOptionsHolder owner;
    final TextView textView;

    UthmanFontListener(FontOptionsHolder ownerRef, TextView textRef) {
        owner = ownerRef;
        textView = textRef;
    }

    @Override
    public void onClick(View v) {
        owner.owner.sure.clearItemChecks();
        owner.owner.sure.checkItem2.setImageResource(R.drawable.checkon);
        owner.owner.sure.showMenu = "UTHMAN";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "UTHMAN");
    }
}
