/*
 * Selects LATIN9 in a Latin font dialog. It reaches the activity through owner.owner, checks item
 * 11 after clearing the others, stores LATIN9 as latinFontChoice and previews it on the sample
 * text.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin9FontClickListener2 implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView textView;

    Latin9FontClickListener2(LatinFontDialogClickListener ownerRef, TextView textRef) {
        owner = ownerRef;
        textView = textRef;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.clearItemChecks();
        owner.owner.activity.checkItem11.setImageResource(R.drawable.checkon);
        // LatinFontSaveListener2 later writes this field to Prefs as LATIN_FONT_TYPE.
        owner.owner.activity.latinFontChoice = "LATIN9";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN9");
    }
}
