package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

/**
 * Selects LATIN7: only checkLatin7 is marked, latinFontType is set and the font is previewed on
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

        parent.activity.resetLatinFontChecks();

        parent.activity.checkLatin7.setImageResource(R.drawable.checkon);
        parent.activity.latinFontType = "LATIN7";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,label, parent.activity.latinFontType);

    }
}
