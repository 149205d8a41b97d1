package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

/**
 * Keeps a check image in step with the activity's bookMarksSelected flag, flipping both on every tap.
 */
class ToggleImageClickListener implements View.OnClickListener {
    final ActivityExport activity;
    final ImageView checkImage;

    ToggleImageClickListener(ActivityExport activity, ImageView checkImage) {
        this.activity = activity;
        this.checkImage = checkImage;
    }

    @Override
    public void onClick(View v) {
        // The image shows the state after the tap, so it is picked from the old flag before the
        // flag flips.
        if (activity.bookMarksSelected)
            checkImage.setImageResource(R.drawable.checkoff);
        else
            checkImage.setImageResource(R.drawable.checkon);
        activity.bookMarksSelected = !activity.bookMarksSelected;
    }
}
