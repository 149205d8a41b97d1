/*
 * Click handler on the export screen that keeps a check image in step with the activity's
 * notesSelected flag.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

/**
 * Toggles notesSelected and shows the matching check icon.
 */
class NotesClickListener implements View.OnClickListener {

    final ImageView checkIcon;
    final ActivityExport activity;
    NotesClickListener(ActivityExport activityExport, ImageView  checkIcon) {
        activity=activityExport;
        this.checkIcon=checkIcon;
    }

    @Override
    public void onClick(View view) {


        // The icon is chosen from the old value before the flip. true shows checkoff and becomes
        // false, and false shows checkon and becomes true.
        if (activity.notesSelected)
            checkIcon.setImageResource(R.drawable.checkoff);
        else
            checkIcon.setImageResource(R.drawable.checkon);
        activity.notesSelected = !activity.notesSelected;
    }
}
