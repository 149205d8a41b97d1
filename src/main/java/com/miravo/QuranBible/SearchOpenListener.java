/*
 * On click, builds an Intent for ActivitySearch and passes it, with the entry's label and icon
 * views, to BibleQuranApp.animateAndStart. The activity argument is not stored.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SearchOpenListener implements View.OnClickListener {
    final TextView txtSearch;
    final ImageView imgSearch;

    SearchOpenListener(ActivityMain activity, TextView txtSearch, ImageView imgSearch) {
        this.txtSearch = txtSearch;
        this.imgSearch = imgSearch;
    }

    public void onClick(View view) {
        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivitySearch.class);
        BibleQuranApp.animateAndStart(this.txtSearch, this.imgSearch, intent);
    }
}
