package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * Selects LATIN7: only fontChoice9Check is marked, noteFontName is set and the font is previewed on
 * label.
 */
class Latin7FontClickListener2 implements View.OnClickListener {


    final FontDialogOpenListener parent;
    final TextView label;

    Latin7FontClickListener2(FontDialogOpenListener fontDialogOpenListener, TextView label) {
        parent = fontDialogOpenListener;
        this.label=label;
    }


    @Override
    public void onClick(View view) {

        parent.activity.clearFontChecks();

        parent.activity.fontChoice9Check.setImageResource(R.drawable.checkon);
        parent.activity.noteFontName = "LATIN7";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,label, parent.activity.noteFontName);

    }
}
