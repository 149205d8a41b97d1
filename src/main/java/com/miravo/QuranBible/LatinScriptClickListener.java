package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinScriptClickListener implements View.OnClickListener {

    final ScriptMenuHolder parent;
    final TextView textView;

    LatinScriptClickListener(ScriptMenuHolder parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Other checks are reset before this one is set. "LATIN9" is stored in checkNiv and also
        // applied as the preview font of textView.
        parent.parent.activity.resetExtraChecks();
        parent.parent.activity.customLinkLayout.setImageResource(R.drawable.checkon);
        parent.parent.activity.checkNiv = "LATIN9";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,textView, "LATIN9");
    }
}
