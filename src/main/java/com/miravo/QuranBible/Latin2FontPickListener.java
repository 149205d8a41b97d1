package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin2FontPickListener implements View.OnClickListener {

    final NoteFontDialogClickListener owner;
    final TextView textView;


    Latin2FontPickListener(NoteFontDialogClickListener owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Extra checks are cleared so only checkItem2 stays on. The choice goes into
        // noteFontChoice and is previewed on textView immediately.
        owner.parent.activity.clearItemChecks();
        owner.parent.activity.checkItem2.setImageResource(R.drawable.checkon);
        owner.parent.activity.noteFontChoice = "LATIN2";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN2");
    }

}
