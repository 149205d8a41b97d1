/*
 * Marks checkFont3 as the only checked note font and stores "LATIN3" in the chapter's noteFont. It
 * previews the choice by applying that font family to the TextView given at construction, not to
 * the clicked view.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

//This class allows users to choose a font for the Latin language.
class  SelectLatin3Listener implements View.OnClickListener{

    final NoteFontDialogOpener owner;
    final TextView view;
    SelectLatin3Listener(NoteFontDialogOpener owner,TextView view){

        this.owner=owner;
        this.view=view;
    }
    @Override
    public void onClick(View v) {

        owner.owner.chapter.uncheckAllFonts();
        owner.owner.chapter.checkFont3.setImageResource(R.drawable.checkon);
        owner.owner.chapter.noteFont = "LATIN3";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.view, "LATIN3");
    }
}
