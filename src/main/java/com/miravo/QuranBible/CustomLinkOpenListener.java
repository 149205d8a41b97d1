/*
 * On click, builds an Intent for ActivityCustomLink and passes it, with the entry's label and icon
 * views, to BibleQuranApp.animateAndStart. The activity argument is not stored.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CustomLinkOpenListener implements View.OnClickListener {
    final TextView txtCustom;
    final ImageView imgCustom;

    CustomLinkOpenListener(ActivityMain activity, TextView txtCustom, ImageView imgCustom) {
        this.txtCustom = txtCustom;
        this.imgCustom = imgCustom;
    }

    public void onClick(View view) {
        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityCustomLink.class);
        BibleQuranApp.animateAndStart(this.txtCustom, this.imgCustom, intent);
    }
}
