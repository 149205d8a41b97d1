/*
 * On click, leaves only fontChoice7Check marked and saves "LATIN5" in the activity's noteFontName.
 * It then applies the LATIN5 family to the TextView captured at construction via
 * BibleQuranApp.applyFontFamily, with currentActivity as context.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectLatin5Listener implements View.OnClickListener{

    final FontDialogOpenListener owner;
    final TextView view;

    SelectLatin5Listener(FontDialogOpenListener owner,TextView view){
        this.owner=owner;
        this.view=view;
    }
    @Override
    public void onClick(View v) {

        owner.activity.clearFontChecks();
        owner.activity.fontChoice7Check.setImageResource(R.drawable.checkon);
        owner.activity.noteFontName = "LATIN5";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.view, "LATIN5");
    }
}
