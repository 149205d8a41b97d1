/*
 * Shows finished search results. It writes a header with the match count, hides the progress, form
 * and option panels, reveals the results list with a fresh adapter and click handler, re-enables
 * the search button and turns case-sensitive LIKE off on both databases. It changes views, so it
 * has to run on the UI thread.
 */
package com.miravo.QuranBible;

import android.view.View;

class SearchResultRunnable implements Runnable {
    final SearchTask owner;

    SearchResultRunnable(SearchTask ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void run() {
        if (BibleQuranApp.language.equals("fa")) {
            // For "fa" the count is converted with toArabicDigits before being placed in the
            // header; other languages show the plain number.
            owner.parent.headerView.setText(" \u062a\u0639\u062f\u0627\u062f \u0622\u06cc\u0627\u062a \u067e\u06cc\u062f\u0627 \u0634\u062f\u0647 ( " + BibleQuranApp.toArabicDigits("" + owner.parent.activity.matchCount) + " )");
        } else {
            owner.parent.headerView.setText("Search Result ( " + owner.parent.activity.matchCount + " )");
        }

        // Exactly one panel is left visible: progress and the search form are hidden and the
        // results are shown.
        owner.parent.progressLayout.setVisibility(View.GONE);
        owner.parent.searchFormLayout.setVisibility(View.GONE);
        owner.parent.resultsLayout.setVisibility(View.VISIBLE);

        // A new adapter is built from the activity's results and resultMap on every run, so the
        // list always reflects the latest search.
        BookmarkAdapter2 adapter = new BookmarkAdapter2(
                BibleQuranApp.currentActivity,
                owner.parent.activity.results,
                owner.parent.activity.resultMap
        );

        owner.parent.activity.resultList.setAdapter(adapter);
        // The same adapter is passed to the child click listener so a tapped row resolves against
        // the list that is shown.
        owner.parent.activity.resultList.setOnChildClickListener(new SureChapterClickListener(this, adapter));

        owner.parent.optionsLayout.setVisibility(View.GONE);
        owner.parent.button.setEnabled(true);

        BibleQuranApp.databaseManager.execBibleSql("PRAGMA case_sensitive_like=OFF");
        BibleQuranApp.databaseManager.execQuranTranslationSql("PRAGMA case_sensitive_like=OFF");
    }
}
