/*
 * Selects TRAD as the Arabic font in the settings font dialog. It sets the three checks so that
 * only TRAD is marked, stores the name on the settings activity and restyles the label.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TradFontClickListener implements View.OnClickListener {
    final FontSettingsClickListener owner;
    final ImageView mushafCheck;
    final ImageView uthmanCheck;
    final ImageView tradCheck;
    final TextView fontLabel;

    TradFontClickListener(FontSettingsClickListener outerInstance, ImageView mushafCheck, ImageView uthmanCheck, ImageView tradCheck, TextView fontLabel) {
        this.owner = outerInstance;
        this.mushafCheck = mushafCheck;
        this.uthmanCheck = uthmanCheck;
        this.tradCheck = tradCheck;
        this.fontLabel = fontLabel;
    }

    public void onClick(View v)
    {
        mushafCheck.setImageResource(R.drawable.checkoff);
        uthmanCheck.setImageResource(R.drawable.checkoff);
        tradCheck.setImageResource(R.drawable.checkon);
        // Only the in-memory arabicFontName changes; this click writes nothing to preferences.
        owner.settingActivity.arabicFontName = "TRAD";

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,fontLabel,"TRAD");

    }
}
