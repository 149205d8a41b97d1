/*
 * Sorts VerseNote items by four integer keys, and each comparison writes its keys and results to
 * the info log. A sort therefore writes up to eight log lines for every pair it compares. The
 * comparator holds no state, so one instance serves any number of sorts.
 */
package com.miravo.QuranBible;

import android.util.Log;

import java.util.Comparator;

/**
 * Raw Comparator, so compare receives plain Objects. Both must be VerseNote, or the cast
 * throws ClassCastException.
 */
class VerseNoteComparator implements Comparator
{

    /**
     * The database argument is not kept. The order depends only on the two items being compared.
     */
    VerseNoteComparator(CustomSyncService database)
    {
    }

    // Compares field by field and falls through to the next one only on a tie.
    public int compareNotes(VerseNote firstNote,
                                VerseNote secondNote) {
        // The keys are compared in the order fontSize, chapterNum, startFont, verseNum. A null field
        // in either item throws NullPointerException here.
        int result = firstNote.fontSize.compareTo(secondNote.fontSize);
        // Logged under tags compare1 to compare8, one pair for each key reached.
        Log.i("compare1", firstNote.fontSize + " - " +
                secondNote.fontSize);
        Log.i("compare2", "result :" + result);
        // Example: notes with fontSize 1 and 1 tie, then chapterNum 2 against 3 gives -1, so the
        // first note sorts earlier and startFont is never read.
        if (result == 0) {
            result = firstNote.chapterNum.compareTo(secondNote.chapterNum);
            Log.i("compare3", firstNote.chapterNum + " - " +
                    secondNote.chapterNum);
            Log.i("compare4", "result :" + result);
            if (result == 0) {
                result = firstNote.startFont.compareTo(secondNote.startFont);
                Log.i("compare5", firstNote.startFont + " - " +
                        secondNote.startFont);
                Log.i("compare6", "result :" + result);
                if (result == 0) {
                    result = firstNote.verseNum.compareTo(secondNote.verseNum);
                    Log.i("compare7", firstNote.verseNum + " - " +
                            secondNote.verseNum);
                    Log.i("compare8", "result :" + result);
                }
            }
        }
        return result;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        // Both arguments are cast before any key is read, so a wrong type fails before anything is
        // logged.
        return compareNotes((VerseNote)obj,
                (VerseNote)obj1);
    }
}
