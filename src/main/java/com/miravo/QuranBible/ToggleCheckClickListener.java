package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

class ToggleCheckClickListener implements View.OnClickListener {
    final FontSettingsClickListener owner;
    final ImageView toggleIcon;

    ToggleCheckClickListener(FontSettingsClickListener owner, ImageView toggleIcon) {
        this.owner = owner;
        this.toggleIcon = toggleIcon;
    }

    @Override
    public void onClick(View view) {
        // Flips hideArabicVerses. The icon ("show Arabic verses") shows checkoff when the flag is
        // true and checkon when it is false.
        owner.settingActivity.hideArabicVerses = !owner.settingActivity.hideArabicVerses;
        if (owner.settingActivity.hideArabicVerses) {
            toggleIcon.setImageResource(R.drawable.checkoff);
        } else {
            toggleIcon.setImageResource(R.drawable.checkon);
        }

    }
}
