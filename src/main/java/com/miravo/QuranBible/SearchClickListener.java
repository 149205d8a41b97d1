/*
 * Starts a search from the search screen's form. It first checks that a search scope is chosen and
 * that the query is not blank. It then sets SQLite's LIKE case mode on the Bible and Quran
 * translation databases and counts the matches. Finally it starts a SearchTask thread, which is
 * handed this listener and so shares its views and the activity's fields.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.LinkedHashMap;

class SearchClickListener implements View.OnClickListener {
    final ActivitySearch activity;
    final Button button;
    final EditText searchText;
    final ProgressBar progressBar;
    final TextView progressView;
    final TextView headerView;
    final ViewGroup searchFormLayout;
    final ViewGroup optionsLayout;
    final ViewGroup resultsLayout;
    final ViewGroup progressLayout;

    SearchClickListener(ActivitySearch activity, Button button, EditText searchText, ProgressBar progressBar, TextView progressView, TextView headerView, ViewGroup searchFormLayout, ViewGroup optionsLayout, ViewGroup resultsLayout, ViewGroup progressLayout) {
        this.activity = activity;
        this.button = button;
        this.searchText = searchText;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.headerView = headerView;
        this.searchFormLayout = searchFormLayout;
        this.optionsLayout = optionsLayout;
        this.resultsLayout = resultsLayout;
        this.progressLayout = progressLayout;
    }

    @Override
    public void onClick(View v) {
        // Disabled first so a second tap cannot start another search. Each rejected case below
        // enables it again, while the search path leaves it disabled here.
        button.setEnabled(false);
        if (!activity.searchBible && !activity.searchQuranTranslation && !activity.searchQuranArabic) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,activity.getString(R.string.msg_alarm1_search));
            button.setEnabled(true);
        } else if (searchText.getText().toString().trim().isEmpty()) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,activity.getString(R.string.msg_alarm2_search));
            button.setEnabled(true);
        } else {
            String pragma;
            if (ActivitySearch.matchCase)
                pragma = "PRAGMA case_sensitive_like=ON";
            else
                pragma = "PRAGMA case_sensitive_like=OFF";
            BibleQuranApp.databaseManager.execBibleSql(pragma);
            BibleQuranApp.databaseManager.execQuranTranslationSql(pragma);
            activity.matchCount = 0;
            activity.results = BibleQuranApp.databaseManager.countMatches(activity.searchBible, activity.searchQuranTranslation, activity.searchQuranArabic, activity.matchWholeWord, searchText.getText().toString());
            // The thread is created here but started only at the end, after the results, map and
            // progress bar are ready, since SearchTask receives this listener.
            final Thread thread = new Thread(new SearchTask(this));
            // the last entry carries the total count used as the progress maximum
            int maxCount = activity.results.get(activity.results.size() - 1).id;
            // Dropping the total entry leaves only the items before it, so a returned list of five
            // becomes four.
            activity.results.remove(activity.results.size() - 1);
            // A fresh map is made for each search; LinkedHashMap keeps entries in insertion order.
            activity.resultMap = new LinkedHashMap<>();
            progressBar.setMax(maxCount);
            progressBar.setProgress(0);
            progressLayout.setVisibility(View.VISIBLE);
            thread.start();
        }
    }
}
