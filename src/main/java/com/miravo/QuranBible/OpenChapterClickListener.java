/*
 * Starts ActivityChapter for one chapter of the current book. The intent extras carry the book id,
 * both book names looked up by that id, and the chapter number.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;

class OpenChapterClickListener implements View.OnClickListener {
    final ChapterInfo info;

    OpenChapterClickListener(ChapterViewHolder holder, ChapterInfo chapterRange)
    {
        info = chapterRange;
    }

    @Override
    public void onClick(View paramView) {
        Intent i = new Intent(BibleQuranApp.currentActivity, ActivityChapter.class);
        i.putExtra("bookID", ActivityBook.bookId);

        // Index 0 is read as bookNameFa and index 1 as bookNameEn, so the array must hold at least
        // two entries.
        String[] bookNames = BibleQuranApp.databaseManager.getBookNames(ActivityBook.bookId);
        i.putExtra("bookNameFa", bookNames[0]);
        i.putExtra("bookNameEn", bookNames[1]);
        i.putExtra("chapterID", info.chapterNo);
        BibleQuranApp.currentActivity.startActivity(i);
    }
}
