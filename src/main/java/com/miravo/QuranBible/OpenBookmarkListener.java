/*
 * Click handler that opens ActivityBookMark by passing an Intent, with the stored label and icon,
 * to BibleQuranApp.animateAndStart. The Intent uses currentActivity at click time as its context.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class  OpenBookmarkListener implements View.OnClickListener{

    final TextView label;
    final ImageView icon;
    OpenBookmarkListener(ActivityMain owner,TextView label,ImageView icon){
        this.label=label;this.icon=icon;
    }
    @Override
    public void onClick(View view) {

        final Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityBookMark.class);
        BibleQuranApp.animateAndStart(label, icon, intent);

    }
}
