package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class UthmanScriptClickListener2 implements View.OnClickListener {

    final NoteFontDialogOpener parent;
    final TextView textView;

    UthmanScriptClickListener2(NoteFontDialogOpener parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Other checks are reset before checkFont5 is set. "UTHMAN" goes into noteFont and
        // is applied as the preview font of textView.
        parent.owner.chapter.uncheckAllFonts();
        parent.owner.chapter.checkFont5.setImageResource(R.drawable.checkon);
        parent.owner.chapter.noteFont = "UTHMAN";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,textView, "UTHMAN");
    }
}
