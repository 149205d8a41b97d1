package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

class SearchToggleListener implements View.OnClickListener {
    final ActivitySearch search;
    final ImageView checkIcon;
    SearchToggleListener(ActivitySearch search, ImageView checkIcon) {
        this.search = search;
        this.checkIcon = checkIcon;
    }
    @Override
    public void onClick(View v) {
        // The icon is set from the old value before searchBible flips, so it shows the new state.
        // Unlike matchCase, this flag is per instance.
        if (search.searchBible)
            checkIcon.setImageResource(R.drawable.checkoff);
        else
            checkIcon.setImageResource(R.drawable.checkon);
        search.searchBible = !search.searchBible;
    }
}
