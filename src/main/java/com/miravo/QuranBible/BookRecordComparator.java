/*
 * Orders BookRecord entries by page, then count, then endVerse, then startVerse, and logs each
 * compared pair and partial result. The raw Comparator entry point casts its Object arguments and
 * delegates to compareEntries.
 */
package com.miravo.QuranBible;

import android.util.Log;

import java.util.Comparator;

class BookRecordComparator implements Comparator {

    /**
     * The sorter argument is not stored, so instances hold no state and can be shared.
     */
    BookRecordComparator(CustomSyncService sorter) {}

    /**
     * Each key is checked only when all earlier keys compare equal. For example, records with
     * equal page and count but endVerse 3 versus 5 return a negative value, and startVerse is
     * never read.
     */
    public int compareEntries(BookRecord record1, BookRecord record2) {
        int result = record1.page.compareTo(record2.page);
        Log.i("compare1", record1.page + " - " + record2.page);
        Log.i("compare2", "result :" + result);
        if (result == 0) {
            result = record1.count.compareTo(record2.count);
            Log.i("compare3", record1.count + " - " + record2.count);
            Log.i("compare4", "result :" + result);
            if (result == 0) {
                result = record1.endVerse.compareTo(record2.endVerse);
                Log.i("compare5", record1.endVerse + " - " + record2.endVerse);
                Log.i("compare6", "result :" + result);
                if (result == 0) {
                    result = record1.startVerse.compareTo(record2.startVerse);
                    Log.i("compare7", record1.startVerse + " - " + record2.startVerse);
                    Log.i("compare8", "result :" + result);
                }
            }
        }
        return result;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Passing anything that is not a BookRecord throws ClassCastException here.
        return compareEntries((BookRecord) obj, (BookRecord) obj2);
    }
}
