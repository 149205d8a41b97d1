package com.miravo.QuranBible;

import android.util.Log;

import java.util.Comparator;

/**
 * Raw Comparator. Both arguments must be BookmarkItem, or compare throws ClassCastException.
 */
class BookmarkItemComparator implements Comparator
{

    BookmarkItemComparator(CustomSyncService database)
    {
    }

    // Compares field by field and falls through to the next one only on a tie.
    public int compareBookmarkItems(BookmarkItem bookmarkItem, BookmarkItem bookmarkItem1)
    {
        // Reading order: bookId is the primary key (0 for Quran items, so they come first), then
        // sureNo, chapterId and verseId break ties. A null field in either item throws
        // NullPointerException.
        int result = bookmarkItem.bookId.compareTo(bookmarkItem1.bookId);
        // Each call logs two to eight lines, and a sort repeats this for every comparison.
        Log.i("compare1", bookmarkItem.bookId + " - " + bookmarkItem1.bookId);
        Log.i("compare2", "result :" + result);
        if(result == 0) {
            result = bookmarkItem.sureNo.compareTo(bookmarkItem1.sureNo);
            Log.i("compare3", bookmarkItem.sureNo + " - " + bookmarkItem1.sureNo);
            Log.i("compare4", "result :" + result);
            if(result == 0) {
                result = bookmarkItem.chapterId.compareTo(bookmarkItem1.chapterId);
                Log.i("compare5", bookmarkItem.chapterId + " - " + bookmarkItem1.chapterId);
                Log.i("compare6", "result :" + result);
                if(result == 0) {
                    result = bookmarkItem.verseId.compareTo(bookmarkItem1.verseId);
                    Log.i("compare7", bookmarkItem.verseId + " - " + bookmarkItem1.verseId);
                    Log.i("compare8", "result :" + result);
                }
            }
        }
        return result;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareBookmarkItems((BookmarkItem)obj,
                (BookmarkItem)obj1);
    }
}
