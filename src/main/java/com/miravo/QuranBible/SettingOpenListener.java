package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Opens the settings screen through BibleQuranApp.animateAndStart using the title and icon views. The owner
 * argument is not kept.
 */
class SettingOpenListener implements View.OnClickListener {
    final TextView titleView;
    final ImageView iconView;
    SettingOpenListener(ActivityMain owner, TextView titleView, ImageView iconView) {
        this.titleView=titleView;
        this.iconView=iconView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivitySetting.class);
        BibleQuranApp.animateAndStart(titleView,iconView,intent);
    }
}
