package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinFont7Listener implements View.OnClickListener {
    final TranslationFontDialogOpener owner;
    final TextView fontSample;

    LatinFont7Listener(TranslationFontDialogOpener owner, TextView fontSample) {
        this.owner= owner;
        this.fontSample= fontSample;
    }
    @Override
    public void onClick(View v) {
        // Clears the other marks first, then records "LATIN7" on the chapter and previews it on
        // the sample text.
        owner.owner.chapter.uncheckAllFonts();
        owner.owner.chapter.checkFont9.setImageResource(R.drawable.checkon);
        owner.owner.chapter.translationFont = "LATIN7";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, fontSample,
                "LATIN7");
    }
}
