/*
 * Chooses LATIN8 for notes in the parent activity: clears the item checks, marks checkItem10 and
 * stores "LATIN8" in noteFontChoice. It then applies the family to the stored TextView rather than
 * the clicked view.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectLatin8SecondListener implements View.OnClickListener{

    final TextView view;
    final NoteFontDialogClickListener owner;
    SelectLatin8SecondListener(NoteFontDialogClickListener owner,TextView view){

        this.owner=owner;
        this.view=view;

    }
    @Override
    public void onClick(View v) {

        owner.parent.activity.clearItemChecks();
        owner.parent.activity.checkItem10.setImageResource(R.drawable.checkon);
        owner.parent.activity.noteFontChoice = "LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.view, "LATIN8");
    }
}
