package com.miravo.QuranBible;

import android.util.Log;

import java.util.ArrayList;

/**
 * Searches every book or sura that countMatches found and stores its verses in resultMap, adding
 * their number to matchCount.
 */
class SearchTask implements Runnable{

    final SearchClickListener parent;
    SearchTask(SearchClickListener searchClickListener) {
        parent = searchClickListener;
    }

    @Override
    public void run() {
        try {


            for (int i = 0; i < parent.activity.results.size(); i++) {
                // A fresh list per book or sura gives each map entry its own results.
                ArrayList<BookRecord> verses = new ArrayList<BookRecord>();

                ItemState group = parent.activity.results.get(i);
                verses.addAll(BibleQuranApp.databaseManager.searchVerses(group.isQuranTranslation, group.isQuranArabic, group.isBible, group.id, parent.activity.matchWholeWord ,
                        parent.searchText.getText().toString(), parent.progressBar,parent.progressView));

                parent.activity.resultMap.put(group, verses);
                // matchCount only accumulates here; SearchClickListener resets it for each new search.
                parent.activity.matchCount += verses.size();
            }

        } catch (Exception e){
            e.printStackTrace();

            Log.i("error",e.toString());
        }
        finally {

            // Always posts the result handler, even after a failure.
            BibleQuranApp.handler.post(new SearchResultRunnable(this));
        }
    }
}
