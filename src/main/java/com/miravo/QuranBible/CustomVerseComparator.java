/*
 * Orders CustomVerseMapping items by bookId, then sureNo, then chapterId, then verseId, and logs
 * each compared pair and partial result. The raw Comparator entry point casts its Object arguments
 * and delegates to compareItems.
 */
package com.miravo.QuranBible;

import android.util.Log;

import java.util.Comparator;

class CustomVerseComparator implements Comparator {

    /**
     * The sorter argument is not stored, so instances hold no state.
     */
    CustomVerseComparator(CustomSyncService sorter) {}

    /**
     * Later keys decide only on ties. For example, items with equal bookId and sureNo but
     * chapterId 4 versus 2 return a positive value, and verseId is never compared.
     */
    public int compareItems(CustomVerseMapping item1, CustomVerseMapping item2) {
        int result = item1.bookId.compareTo(item2.bookId);
        Log.i("compare1", item1.bookId + " - " + item2.bookId);
        Log.i("compare2", "result :" + result);
        if (result == 0) {
            result = item1.sureNo.compareTo(item2.sureNo);
            Log.i("compare3", item1.sureNo + " - " + item2.sureNo);
            Log.i("compare4", "result :" + result);
            if (result == 0) {
                result = item1.chapterId.compareTo(item2.chapterId);
                Log.i("compare5", item1.chapterId + " - " + item2.chapterId);
                Log.i("compare6", "result :" + result);
                if (result == 0) {
                    result = item1.verseId.compareTo(item2.verseId);
                    Log.i("compare7", item1.verseId + " - " + item2.verseId);
                    Log.i("compare8", "result :" + result);
                }
            }
        }
        return result;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Arguments that are not CustomVerseMapping throw ClassCastException.
        return compareItems((CustomVerseMapping) obj, (CustomVerseMapping) obj2);
    }
}
