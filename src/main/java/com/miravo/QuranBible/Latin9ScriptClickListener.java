package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * Selects the LATIN9 font option in the font list.
 */
class Latin9ScriptClickListener implements View.OnClickListener {
    final TranslationFontDialogOpener host;
    final TextView label;

    Latin9ScriptClickListener(TranslationFontDialogOpener opener, TextView view) {
        host = opener;
        label = view;
    }

    @Override
    public void onClick(View v) {
        // Clearing first keeps checkFont11 as the only check that is on.
        host.owner.activity.uncheckAllFonts();
        host.owner.activity.checkFont11.setImageResource(R.drawable.checkon);
        // This listener stores the choice in translationFont, not in noteFont. The label is
        // restyled as a preview.
        host.owner.activity.translationFont = "LATIN9";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, label, "LATIN9");
    }
}
