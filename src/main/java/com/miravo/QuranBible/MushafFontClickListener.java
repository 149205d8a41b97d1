package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * Selects MUSHAF. It marks checkFont6, stores the key in translationFont and previews the font on
 * label.
 */
class   MushafFontClickListener implements View.OnClickListener{


    final TranslationFontDialogOpener parent;
    final TextView label;
    MushafFontClickListener(TranslationFontDialogOpener dialogOpener, TextView  label) {
        parent = dialogOpener;
        this.label=label;
    }

    @Override
    public void onClick(View v) {

        // Clearing every check first keeps exactly one check on.
        parent.owner.chapter.uncheckAllFonts();
        parent.owner.chapter.checkFont6.setImageResource(R.drawable.checkon);
        parent.owner.chapter.translationFont = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, label, "MUSHAF");

    }
}
