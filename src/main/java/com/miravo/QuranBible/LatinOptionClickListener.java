/*
 * Takes the row's check image and font name as constructor arguments, so one class can serve any
 * row, and reaches the chapter through owner.owner.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row of the chapter's translation font dialog that has no listener of its own (LATIN3,
 * LATIN4): ticks the row, records the font on the chapter and previews it on the sample.
 */
class LatinOptionClickListener implements View.OnClickListener {
    final TranslationFontDialogOpener owner;
    final TextView sample;
    final ImageView check;
    final String fontType;

    LatinOptionClickListener(TranslationFontDialogOpener owner, TextView sample, ImageView check, String fontType) {
        this.owner = owner;
        this.sample = sample;
        this.check = check;
        this.fontType = fontType;
    }

    @Override
    public void onClick(View v) {
        // All ticks are cleared before the given check is set, so two rows are never left ticked.
        owner.owner.chapter.uncheckAllFonts();
        check.setImageResource(R.drawable.checkon);
        // translationFont holds the choice on the chapter; this listener does not save it
        // anywhere.
        owner.owner.chapter.translationFont = fontType;
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, sample, fontType);
    }
}
