package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Back button of the search screen: undoes what SearchResultRunnable switched, showing the two form
 * containers again, hiding the result list and putting back the header the screen opened with.
 */
class SearchResetListener implements View.OnClickListener {
    final ActivitySearch activity;
    final TextView header;
    final ViewGroup firstLayout;
    final ViewGroup secondLayout;
    final ViewGroup resultLayout;
    // The header's text when the screen was built, before any search result replaced it.
    final CharSequence headerText;

    SearchResetListener(ActivitySearch activity, TextView header, ViewGroup firstLayout, ViewGroup secondLayout, ViewGroup resultLayout) {
        this.activity = activity;
        this.header = header;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.resultLayout = resultLayout;
        this.headerText = header.getText();
    }

    @Override
    public void onClick(View v) {
        header.setText(headerText);
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
    }
}
