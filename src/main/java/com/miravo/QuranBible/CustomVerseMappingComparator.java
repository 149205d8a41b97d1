/*
 * Orders CustomVerseMapping items so a sorted list of custom links reads in book, sura, chapter
 * and verse order. compare casts its raw arguments and hands them to compareMappings, which logs
 * each key it compares.
 */
package com.miravo.QuranBible;

import android.util.Log;

import java.util.Comparator;

/**
 * Raw Comparator. Both arguments must be CustomVerseMapping, or compare throws ClassCastException.
 */
class CustomVerseMappingComparator implements Comparator
{

    /**
     * The argument is not kept, so the comparator holds no state and one instance can sort any
     * number of lists.
     */
    CustomVerseMappingComparator(CustomSyncService database)
    {
    }

    // Compares field by field and falls through to the next one only on a tie.
    public int compareMappings(CustomVerseMapping mapping1, CustomVerseMapping mapping2)
    {
        // Reading order: bookId is the primary key (0 for Quran items, so they come first), then
        // sureNo, chapterId and verseId break ties. A null field in either item throws
        // NullPointerException.
        int result = mapping1.bookId.compareTo(mapping2.bookId);
        // Each call logs two to eight lines, and a sort repeats this for every comparison.
        Log.i("compare1", mapping1.bookId + " - " + mapping2.bookId);
        Log.i("compare2", "result :" + result);
        // Example: bookId 0 against 0 ties, so sureNo 2 against 5 gives a negative result, and
        // chapterId and verseId are never read.
        if(result == 0) {
            result = mapping1.sureNo.compareTo(mapping2.sureNo);
            Log.i("compare3", mapping1.sureNo + " - " + mapping2.sureNo);
            Log.i("compare4", "result :" + result);
            if(result == 0) {
                result = mapping1.chapterId.compareTo(mapping2.chapterId);
                Log.i("compare5", mapping1.chapterId + " - " + mapping2.chapterId);
                Log.i("compare6", "result :" + result);
                if(result == 0) {
                    result = mapping1.verseId.compareTo(mapping2.verseId);
                    Log.i("compare7", mapping1.verseId + " - " + mapping2.verseId);
                    Log.i("compare8", "result :" + result);
                }
            }
        }
        // Only the sign matters to a sort: negative puts mapping1 first, and zero means all four
        // keys match.
        return result;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        // With the raw interface the compiler cannot stop a list of another type from being sorted
        // with this comparator.
        return compareMappings((CustomVerseMapping)obj,
                (CustomVerseMapping)obj1);
    }
}
