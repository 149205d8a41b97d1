package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ThemeTraditionalListener implements View.OnClickListener {
    final FontSettingsClickListener owner;
    final ImageView check1;
    final ImageView check2;
    final ImageView check3;
    final TextView fontLabel;

    ThemeTraditionalListener(FontSettingsClickListener outerInstance, ImageView check1, ImageView check2, ImageView check3, TextView fontLabel) {
        this.owner = outerInstance;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.fontLabel = fontLabel;
    }

    public void onClick(View v)
    {
        check1.setImageResource(R.drawable.checkoff);
        check2.setImageResource(R.drawable.checkoff);
        check3.setImageResource(R.drawable.checkon);
        owner.settingActivity.arabicFontName = "TRAD";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,fontLabel,"TRAD");

    }
}
