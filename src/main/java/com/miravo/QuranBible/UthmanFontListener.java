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
        owner.owner.chapter.uncheckAllFonts();
        owner.owner.chapter.checkFont5.setImageResource(R.drawable.checkon);
        owner.owner.chapter.translationFont = "UTHMAN";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "UTHMAN");
    }
}
