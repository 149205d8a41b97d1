/*
 * Row handler in the translation font dialog. It clears the owning activity's font checks through
 * uncheckAllFonts, marks the seventh check, stores the key in translationFont and previews the
 * font on the label.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * Selects LATIN5 and previews it on label. In this dialog LATIN5 marks checkFont7.
 */
class  Latin5FontClickListener implements View.OnClickListener{


    final TranslationFontDialogOpener parent;
    final TextView label;
    Latin5FontClickListener(TranslationFontDialogOpener dialogOpener, TextView label) {
        parent = dialogOpener;
        this.label=label;
    }

    @Override
    public void onClick(View v) {

        parent.owner.activity.uncheckAllFonts();
        parent.owner.activity.checkFont7.setImageResource(R.drawable.checkon);
        parent.owner.activity.translationFont = "LATIN5";
        // Only the label's typeface changes here, and nothing is written to preferences by this
        // handler.
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, label, "LATIN5");

    }
}
