/*
 * Clears the settings screen's font checks, marks fontChoice10Check and sets latinFontName to
 * "LATIN8". It then applies LATIN8 to the TextView passed to the constructor, using
 * currentActivity as context.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectLatin8Listener implements View.OnClickListener{

    final TextView view;
    final LatinFontDialogListener owner;

    SelectLatin8Listener(LatinFontDialogListener owner,TextView view){
        this.owner=owner;
        this.view=view;
    }
    @Override
    public void onClick(View v) {
        owner.settings.clearFontChecks();
        owner.settings.fontChoice10Check.setImageResource(R.drawable.checkon);
        owner.settings.latinFontName ="LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.view, "LATIN8");
    }
}
