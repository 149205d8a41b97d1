/*
 * Click handler shared by the Quran label and icon on the main screen. Each tap builds an intent
 * for ActivityQuran from the current activity and passes it, with both views, to
 * BibleQuranApp.animateAndStart.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

//This class opens the Quran activity from elements in the ActivityMain user interface,
//animating the clicked label and icon before starting ActivityQuran.
class  OpenQuranListener implements View.OnClickListener{

    final TextView label;
    final ImageView icon;
    /**
     * The owner argument is not stored; only the two views are kept.
     */
    OpenQuranListener(ActivityMain owner,TextView label,ImageView icon){
        this.label=label;this.icon=icon;
    }
    @Override
    public void onClick(View view) {

        final Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityQuran.class);
        BibleQuranApp.animateAndStart(label, icon, intent);

    }
}
