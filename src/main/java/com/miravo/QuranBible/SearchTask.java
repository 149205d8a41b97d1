package com.miravo.QuranBible;

import android.util.Log;

import java.util.ArrayList;

/**
 * Searches every bookmark's scope and stores each result list in bookmarkMap, adding the results
 * to resultPage.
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
                // A fresh list per bookmark gives each map entry its own results.
                ArrayList<BookRecord> characters = new ArrayList<BookRecord>();

                ItemState b = parent.activity.results.get(i);
                characters.addAll(BibleQuranApp.databaseManager.searchVerses(b.isQuranTranslation, b.isQuranArabic, b.isBible, b.id, parent.activity.searchQuran ,
                        parent.searchText.getText().toString(), parent.progressBar,parent.countView));

                parent.activity.bookmarkMap.put(b, characters);
                // resultPage only accumulates here; SearchClickListener resets it for each new search.
                parent.activity.resultPage += characters.size();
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
