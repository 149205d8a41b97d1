package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

class SearchCheckToggleListener implements View.OnClickListener {

    final ActivitySearch search;
    final ImageView imageView;

    SearchCheckToggleListener(ActivitySearch search, ImageView imageView) {
        this.search = search;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The image is chosen from the old flag value before the flip, so turning whole-word off
        // shows checkoff.
        if (search.matchWholeWord) {
            imageView.setImageResource(R.drawable.checkoff);
        } else {
            imageView.setImageResource(R.drawable.checkon);
        }

        search.matchWholeWord = !search.matchWholeWord;
    }

}
