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
            owner.parent.resultTitle.setText(" \u062a\u0639\u062f\u0627\u062f \u0622\u06cc\u0627\u062a \u067e\u06cc\u062f\u0627 \u0634\u062f\u0647 ( " + BibleQuranApp.toArabicDigits("" + owner.parent.searchActivity.resultPage) + " )");
        } else {
            owner.parent.resultTitle.setText("Search Result ( " + owner.parent.searchActivity.resultPage + " )");
        }

        owner.parent.progressLayout.setVisibility(View.GONE);
        owner.parent.progressLabel.setVisibility(View.GONE);
        owner.parent.resultLayout.setVisibility(View.VISIBLE);

        BookmarkAdapter2 adapter = new BookmarkAdapter2(
                BibleQuranApp.currentActivity,
                owner.parent.searchActivity.results,
                owner.parent.searchActivity.bookmarkMap
        );

        owner.parent.searchActivity.bookmarkList.setAdapter(adapter);
        owner.parent.searchActivity.bookmarkList.setOnChildClickListener(new SureChapterClickListener(this, adapter));

        owner.parent.loadingView.setVisibility(View.GONE);
        owner.parent.searchButton.setEnabled(true);

        BibleQuranApp.databaseManager.execBibleSql("PRAGMA case_sensitive_like=OFF");
        BibleQuranApp.databaseManager.execQuranBibleSql("PRAGMA case_sensitive_like=OFF");
    }
}
