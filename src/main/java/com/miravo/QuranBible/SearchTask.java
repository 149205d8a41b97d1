package com.miravo.QuranBible;

import android.util.Log;

import java.util.ArrayList;

/**
 * Searches every bookmark's scope and stores each result list in searchResults, adding the results
 * to resultCount.
 */
class SearchTask implements Runnable{

    final SearchClickListener parent;
    SearchTask(SearchClickListener searchClickListener) {
        parent = searchClickListener;
    }

    @Override
    public void run() {
        try {


            for (int i = 0; i < parent.activity.bookmarkList.size(); i++) {
                // A fresh list per bookmark gives each map entry its own results.
                ArrayList<VerseItemModel> characters = new ArrayList<VerseItemModel>();

                Bookmark b = parent.activity.bookmarkList.get(i);
                characters.addAll(BibleQuranApp.databaseManager.searchVerses(b.selected, b.expanded, b.hidden, b.id, parent.activity.searchOption ,
                        parent.searchText.getText().toString(), parent.progressBar,parent.countView));

                parent.activity.searchResults.put(b, characters);
                // resultCount only accumulates here and is never reset.
                parent.activity.resultCount += characters.size();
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
