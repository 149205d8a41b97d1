/*
 * Clears the settings font checks, marks fontChoice11Check and records "LATIN9" as latinFontName.
 * It then applies that font family to the TextView held since construction, with currentActivity
 * as context.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectLatin9Listener implements View.OnClickListener{

    final LatinFontDialogListener owner;
    final TextView view;

    SelectLatin9Listener(LatinFontDialogListener o,TextView view){
        this.owner=o;
        this.view=view;
    }
    @Override
    public void onClick(View v) {
        owner.settings.clearFontChecks();
        owner.settings.fontChoice11Check.setImageResource(R.drawable.checkon);
        owner.settings.latinFontName ="LATIN9";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.view, "LATIN9");
    }
}
