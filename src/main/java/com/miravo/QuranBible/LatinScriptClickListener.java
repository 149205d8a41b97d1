package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinScriptClickListener implements View.OnClickListener {

    final NoteFontDialogClickListener parent;
    final TextView textView;

    LatinScriptClickListener(NoteFontDialogClickListener parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Other checks are reset before this one is set. "LATIN9" is stored in noteFontChoice and also
        // applied as the preview font of textView.
        parent.parent.activity.clearItemChecks();
        parent.parent.activity.checkItem11.setImageResource(R.drawable.checkon);
        parent.parent.activity.noteFontChoice = "LATIN9";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,textView, "LATIN9");
    }
}
