/*
 * Selects LATIN6 as the note font: clears the font checks, checks fontChoice8Check and sets
 * noteFontName. It then restyles the stored TextView with that family, and the clicked view itself
 * is not used.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class  SelectLatin6Listener implements View.OnClickListener{

    final FontDialogOpenListener owner;
    final TextView view;
    SelectLatin6Listener(FontDialogOpenListener owner,TextView view){
        this.owner=owner;
        this.view=view;
    }
    @Override
    public void onClick(View v) {

        owner.activity.clearFontChecks();
        owner.activity.fontChoice8Check.setImageResource(R.drawable.checkon);
        owner.activity.noteFontName = "LATIN6";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,this.view,"LATIN6");
    }
}
