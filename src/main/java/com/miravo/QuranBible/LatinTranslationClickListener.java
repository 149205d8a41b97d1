package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinTranslationClickListener implements View.OnClickListener {
    final TextView lblSample;
    final ScriptMenuHolder parent;

    LatinTranslationClickListener(ScriptMenuHolder parent, TextView lblSample) {
        this.parent = parent;
        this.lblSample = lblSample;
    }

    @Override
    public void onClick(View v) {
        // Resets the extra checks so that only checkExtra4 shows as on. The sample then previews
        // LATIN1.
        parent.parent.owner.resetExtraChecks();
        parent.parent.owner.checkExtra4.setImageResource(R.drawable.checkon);
        parent.parent.owner.latinFontName = "LATIN1";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, lblSample, parent.parent.owner.latinFontName);
    }
}
