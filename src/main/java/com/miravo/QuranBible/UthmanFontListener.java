/*
 * Selects the UTHMAN font in a translation font dialog. It reaches the chapter screen through
 * owner.owner, checks the fifth font after clearing the others, stores UTHMAN as translationFont
 * and previews it on the sample text.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class UthmanFontListener implements View.OnClickListener {
    final TranslationFontDialogOpener owner;
    final TextView textView;

    UthmanFontListener(TranslationFontDialogOpener ownerRef, TextView textRef) {
        owner = ownerRef;
        textView = textRef;
    }

    @Override
    public void onClick(View v) {
        owner.owner.chapter.uncheckAllFonts();
        owner.owner.chapter.checkFont5.setImageResource(R.drawable.checkon);
        // Only the chapter field changes; this click persists nothing.
        owner.owner.chapter.translationFont = "UTHMAN";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "UTHMAN");
    }
}
