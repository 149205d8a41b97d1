package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

class SearchCheckListener implements View.OnClickListener {
    final ImageView checkIcon;
    SearchCheckListener(ActivitySearch owner, ImageView checkIcon) {
        this.checkIcon=checkIcon;
    }
    @Override
    public void onClick(View v) {
        // The icon is picked from the value before the flip, so it shows the new state. matchCase
        // is static and shared across ActivitySearch instances.
        if (ActivitySearch.matchCase)
            checkIcon.setImageResource(R.drawable.checkoff);
        else
            checkIcon.setImageResource(R.drawable.checkon);

        ActivitySearch.matchCase = !ActivitySearch.matchCase;
    }
}
