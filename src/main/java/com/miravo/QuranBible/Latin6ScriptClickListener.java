package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * Selects the LATIN6 font option in the font list.
 */
class Latin6ScriptClickListener implements View.OnClickListener {
    final NoteFontDialogOpener host;
    final TextView label;

    Latin6ScriptClickListener(NoteFontDialogOpener opener, TextView view) {
        host = opener;
        label = view;
    }

    @Override
    public void onClick(View v) {
        // Clearing first keeps checkFont8 as the only check that is on.
        host.owner.activity.uncheckAllFonts();
        host.owner.activity.checkFont8.setImageResource(R.drawable.checkon);
        // This listener stores the choice in noteFont, not in translationFont. The label is
        // restyled as a preview.
        host.owner.activity.noteFont = "LATIN6";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, label, "LATIN6");
    }
}
