package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectLatin9Listener2 implements View.OnClickListener {
    final NoteFontDialogOpener owner;
    final TextView label;

    SelectLatin9Listener2(NoteFontDialogOpener owner, TextView label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.activity.clearItemChecks();
        this.owner.owner.activity.checkItem8.setImageResource(R.drawable.checkon);
        this.owner.owner.activity.translationType = "LATIN9";
        G.applyFontFamily(G.currentActivity, this.label, "LATIN9");
    }
}
