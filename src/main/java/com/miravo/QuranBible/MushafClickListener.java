package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class MushafClickListener implements View.OnClickListener {
    final ImageView imgMushaf;
    final ImageView imgK1201Mushaf;
    final ImageView imgK1440Mushaf;
    final TextView lblSample;
    final QuranFontDialogClickListener parent;

    MushafClickListener(QuranFontDialogClickListener parent, ImageView imgMushaf, ImageView imgK1201Mushaf,
                        ImageView imgK1440Mushaf, TextView lblSample) {
        this.parent = parent;
        this.imgMushaf = imgMushaf;
        this.imgK1201Mushaf = imgK1201Mushaf;
        this.imgK1440Mushaf = imgK1440Mushaf;
        this.lblSample = lblSample;
    }

    @Override
    public void onClick(View v) {
        // The three options are exclusive: turn all off, then turn one on.
        imgMushaf.setImageResource(R.drawable.checkoff);
        imgK1201Mushaf.setImageResource(R.drawable.checkoff);
        imgK1440Mushaf.setImageResource(R.drawable.checkon);
        // Must be set before applyFontFamily, which reads it to restyle the sample.
        parent.owner.activity.quranFontChoice = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, lblSample, parent.owner.activity.quranFontChoice);
    }
}
