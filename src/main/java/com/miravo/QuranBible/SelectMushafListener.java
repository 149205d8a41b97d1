/*
 * Chooses MUSHAF as the Arabic font in the settings screen. The two other option icons are
 * unchecked and the MUSHAF icon is checked. The name is then stored on the settings activity and
 * applied to the preview label.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SelectMushafListener implements View.OnClickListener {
    final FontSettingsClickListener owner;
    final ImageView otherIconOne;
    final ImageView otherIconTwo;
    final ImageView mushafIcon;
    final TextView label;

    SelectMushafListener(FontSettingsClickListener owner, ImageView otherIconOne, ImageView otherIconTwo, ImageView mushafIcon, TextView label) {
        this.owner = owner;
        this.otherIconOne = otherIconOne;
        this.otherIconTwo = otherIconTwo;
        this.mushafIcon = mushafIcon;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        // The other two icons are passed in and unchecked here, which keeps exactly one of the
        // three choices marked.
        this.otherIconOne.setImageResource(R.drawable.checkoff);
        this.otherIconTwo.setImageResource(R.drawable.checkoff);
        this.mushafIcon.setImageResource(R.drawable.checkon);
        this.owner.settingActivity.arabicFontName = "MUSHAF";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.label, "MUSHAF");
    }
}
