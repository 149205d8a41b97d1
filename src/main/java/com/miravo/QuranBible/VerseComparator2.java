/*
 * Orders BookRecord objects by page, then count, then startVerse, using each field's compareTo and
 * logging every step; a later field is consulted only when all earlier ones tie.
 */
package com.miravo.QuranBible;

import android.util.Log;

import java.util.Comparator;

class VerseComparator2 implements Comparator<BookRecord> {
    VerseComparator2(CustomSyncService owner) {}

    public int compareVerses(BookRecord rec1, BookRecord rec2) {
        int result = rec1.page.compareTo(rec2.page);
        Log.i("compare1",rec1.page+" - "+rec2.page);
        Log.i("compare2","result :"+result);
        // For example, equal pages with counts 3 and 5 give a negative result and startVerse is
        // never compared.
        if (result == 0) {
            result = rec1.count.compareTo(rec2.count);
            Log.i("compare3",rec1.count+" - "+rec2.count);
            Log.i("compare4","result :"+result);
            if (result == 0) {
                result = rec1.startVerse.compareTo(rec2.startVerse);
                Log.i("compare5",rec1.startVerse+" - "+rec2.startVerse);
                Log.i("compare6","result :"+result);
            }
        }
        return result;
    }
    @Override
    public int compare(BookRecord rec1, BookRecord rec2) {
        return compareVerses(rec1, rec2);
    }
}
