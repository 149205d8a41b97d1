package com.miravo.QuranBible;

import android.util.Log;

import java.util.Comparator;

/**
 * Raw Comparator, so compare receives plain Objects. Both must be VerseSettings, or the cast
 * throws ClassCastException.
 */
class VerseSettingsComparator implements Comparator
{

    /**
     * The database argument is not kept. The order depends only on the two items being compared.
     */
    VerseSettingsComparator(CustomSyncService database)
    {
    }

    // Compares field by field and falls through to the next one only on a tie.
    public int compareVerseKeys(VerseSettings verseSettings,
                                VerseSettings verseSettings1) {
        // The keys are compared in the order fontSize, colorCode, startFont, endFont. A null field
        // in either item throws NullPointerException here.
        int result = verseSettings.fontSize.compareTo(verseSettings1.fontSize);
        Log.i("compare1", verseSettings.fontSize + " - " +
                verseSettings1.fontSize);
        Log.i("compare2", "result :" + result);
        if (result == 0) {
            result = verseSettings.colorCode.compareTo(verseSettings1.colorCode);
            Log.i("compare3", verseSettings.colorCode + " - " +
                    verseSettings1.colorCode);
            Log.i("compare4", "result :" + result);
            if (result == 0) {
                result = verseSettings.startFont.compareTo(verseSettings1.startFont);
                Log.i("compare5", verseSettings.startFont + " - " +
                        verseSettings1.startFont);
                Log.i("compare6", "result :" + result);
                if (result == 0) {
                    result = verseSettings.endFont.compareTo(verseSettings1.endFont);
                    Log.i("compare7", verseSettings.endFont + " - " +
                            verseSettings1.endFont);
                    Log.i("compare8", "result :" + result);
                }
            }
        }
        return result;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareVerseKeys((VerseSettings)obj,
                (VerseSettings)obj1);
    }
}
