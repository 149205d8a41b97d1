package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinTranslationClickListener implements View.OnClickListener {
    final TextView lblSample;
    final NoteFontDialogClickListener parent;

    LatinTranslationClickListener(NoteFontDialogClickListener parent, TextView lblSample) {
        this.parent = parent;
        this.lblSample = lblSample;
    }

    @Override
    public void onClick(View v) {
        // Resets the extra checks so that only checkItem1 shows as on. The sample then previews
        // LATIN1.
        parent.parent.activity.clearItemChecks();
        parent.parent.activity.checkItem1.setImageResource(R.drawable.checkon);
        parent.parent.activity.noteFontChoice = "LATIN1";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, lblSample, parent.parent.activity.noteFontChoice);
    }
}
