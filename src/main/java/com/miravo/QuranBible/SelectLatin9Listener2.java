/*
 * Chooses LATIN9 as the note font on the chapter activity. It unchecks all fonts, checks
 * checkFont11, sets noteFont and redraws the preview label in LATIN9. Nothing is dismissed.
 */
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
        this.owner.owner.chapter.uncheckAllFonts();
        this.owner.owner.chapter.checkFont11.setImageResource(R.drawable.checkon);
        this.owner.owner.chapter.noteFont = "LATIN9";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.label, "LATIN9");
    }
}
