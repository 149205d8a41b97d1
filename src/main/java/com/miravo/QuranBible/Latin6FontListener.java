package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin6FontListener implements View.OnClickListener {
    final ScriptMenuHolder owner;
    final TextView textView;

    Latin6FontListener(ScriptMenuHolder ownerRef, TextView textRef) {
        owner = ownerRef;
        textView = textRef;
    }

    @Override
    public void onClick(View v) {
        owner.parent.sure.clearItemChecks();
        owner.parent.sure.checkItem8.setImageResource(R.drawable.checkon);
        owner.parent.sure.fontLabel2 = "LATIN6";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN6");
    }
}
