/*
 * Picks the MUSHAF Quran font in a three-option font dialog. It switches the check images so only
 * the Mushaf one is on, records the choice on the activity and previews it on the sample label.
 * Nothing is written to preferences here.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class MushafClickListener implements View.OnClickListener {
    final ImageView checkTradFont;
    final ImageView checkUthmanFont;
    final ImageView checkMushafFont;
    final TextView lblSample;
    final QuranFontDialogClickListener parent;

    MushafClickListener(QuranFontDialogClickListener parent, ImageView checkTradFont, ImageView checkUthmanFont,
                        ImageView checkMushafFont, TextView lblSample) {
        this.parent = parent;
        this.checkTradFont = checkTradFont;
        this.checkUthmanFont = checkUthmanFont;
        this.checkMushafFont = checkMushafFont;
        this.lblSample = lblSample;
    }

    @Override
    public void onClick(View v) {
        // All three images are set explicitly, so the result does not depend on which option was
        // checked before.
        checkTradFont.setImageResource(R.drawable.checkoff);
        checkUthmanFont.setImageResource(R.drawable.checkoff);
        checkMushafFont.setImageResource(R.drawable.checkon);
        parent.owner.activity.quranFontChoice = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, lblSample, parent.owner.activity.quranFontChoice);
    }
}
