package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class UthmanScriptClickListener implements View.OnClickListener {
    final FontSettingsClickListener owner;
    final ImageView firstIcon;
    final ImageView secondIcon;
    final ImageView uthmanIcon;
    final TextView label;

    UthmanScriptClickListener(FontSettingsClickListener owner, ImageView firstIcon, ImageView secondIcon, ImageView uthmanIcon, TextView label) {
        this.owner = owner;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.uthmanIcon = uthmanIcon;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        // Turns the other two icons off and the Uthman icon on, so exactly one shows as checked.
        // "UTHMAN" is then stored as arabicFontName and previewed on label.
        firstIcon.setImageResource(R.drawable.checkoff);
        secondIcon.setImageResource(R.drawable.checkoff);
        uthmanIcon.setImageResource(R.drawable.checkon);
        owner.settingActivity.arabicFontName = "UTHMAN";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, label, "UTHMAN");
    }
}
