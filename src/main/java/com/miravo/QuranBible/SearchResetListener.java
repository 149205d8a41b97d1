/*
 * The constructor reads the header's current text, so the listener must be built before any search
 * changes the header.
 */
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
    final ViewGroup searchFormLayout;
    final ViewGroup optionsLayout;
    final ViewGroup resultsLayout;
    // The header's text when the screen was built, before any search result replaced it.
    final CharSequence headerText;

    SearchResetListener(ActivitySearch activity, TextView header, ViewGroup searchFormLayout, ViewGroup optionsLayout, ViewGroup resultsLayout) {
        this.activity = activity;
        this.header = header;
        this.searchFormLayout = searchFormLayout;
        this.optionsLayout = optionsLayout;
        this.resultsLayout = resultsLayout;
        this.headerText = header.getText();
    }

    @Override
    public void onClick(View v) {
        // The stored text is restored rather than recomputed, so any header change made after
        // construction is overwritten.
        header.setText(headerText);
        searchFormLayout.setVisibility(View.VISIBLE);
        optionsLayout.setVisibility(View.VISIBLE);
        // Only visibility changes; the result list keeps its contents and is just hidden.
        resultsLayout.setVisibility(View.GONE);
    }
}
