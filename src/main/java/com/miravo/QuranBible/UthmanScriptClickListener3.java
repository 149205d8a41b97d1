/*
 * Handles a tap on the third script option in the Quran font dialog: it turns the first two check
 * images off and the third on, and records UTHMAN as the choice.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class UthmanScriptClickListener3 implements View.OnClickListener {
    final QuranFontDialogClickListener host;
    final ImageView checkOne;
    final ImageView checkTwo;
    final ImageView checkThree;
    final TextView label;

    UthmanScriptClickListener3(QuranFontDialogClickListener f, ImageView img1, ImageView img2, ImageView img3, TextView text) {
        host = f;
        checkOne = img1;
        checkTwo = img2;
        checkThree = img3;
        label = text;
    }

    @Override
    public void onClick(View v) {
        // All three checks are set every time, so the result is the same whichever option was on
        // before and however often this option is tapped.
        checkOne.setImageResource(R.drawable.checkoff);
        checkTwo.setImageResource(R.drawable.checkoff);
        checkThree.setImageResource(R.drawable.checkon);
        // The choice is held in quranFontChoice on the activity. The label is restyled at once as a
        // preview.
        host.owner.activity.quranFontChoice = "UTHMAN";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, label, "UTHMAN");
    }
}
