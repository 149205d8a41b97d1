package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin2FontPickListener implements View.OnClickListener {

    final VerseListOwner owner;
    final TextView textView;


    Latin2FontPickListener(VerseListOwner owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Extra checks are cleared so only checkExtra5 stays on. The choice goes into
        // translationTemp and is previewed on textView immediately.
        owner.owner.activity.resetExtraChecks();
        owner.owner.activity.checkExtra5.setImageResource(R.drawable.checkon);
        owner.owner.activity.translationTemp = "LATIN2";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN2");
    }

}
