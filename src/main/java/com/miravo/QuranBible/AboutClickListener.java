/*
 * Opens ActivityAbout when clicked, passing the label, the icon and the intent to
 * BibleQuranApp.animateAndStart, which starts it.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AboutClickListener implements View.OnClickListener {
    final TextView lblAbout;
    final ImageView iconAbout;

    AboutClickListener(ActivityMain parent, TextView lblAbout, ImageView iconAbout) {
        this.lblAbout = lblAbout;
        this.iconAbout = iconAbout;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from BibleQuranApp.currentActivity, not from the clicked view's
        // context.
        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityAbout.class);
        BibleQuranApp.animateAndStart(lblAbout, iconAbout, intent);
    }
}
