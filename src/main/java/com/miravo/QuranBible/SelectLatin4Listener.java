/*
 * Makes LATIN4 the chosen note font: clears all font checks, checks checkFont4 and sets noteFont.
 * It then applies the family to the stored preview TextView through BibleQuranApp.applyFontFamily,
 * with currentActivity as context.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectLatin4Listener implements View.OnClickListener{

    final NoteFontDialogOpener owner;
    final TextView view;

    SelectLatin4Listener(NoteFontDialogOpener owner,TextView view){

        this.owner=owner;
        this.view=view;

    }
    @Override
    public void onClick(View v) {

        owner.owner.chapter.uncheckAllFonts();
        owner.owner.chapter.checkFont4.setImageResource(R.drawable.checkon);
        owner.owner.chapter.noteFont = "LATIN4";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,this.view,"LATIN4");
    }
}
