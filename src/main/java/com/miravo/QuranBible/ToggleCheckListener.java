/*
 * Flips ActivitySearch's searchQuranTranslation flag on each click and shows the new state on
 * checkImage.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

class ToggleCheckListener
        implements View.OnClickListener
{

    final ActivitySearch activity;
    final ImageView checkImage;

    ToggleCheckListener(ActivitySearch activity, ImageView checkImage)
    {
        this.activity = activity;
        this.checkImage = checkImage;
    }

    @Override
    public void onClick(View view)
    {
        int i;
        if(activity.searchQuranTranslation)
            i = R.drawable.checkoff;
        else
            i = R.drawable.checkon;
        checkImage.setImageResource(i);
        activity.searchQuranTranslation = !activity.searchQuranTranslation;
    }
}
