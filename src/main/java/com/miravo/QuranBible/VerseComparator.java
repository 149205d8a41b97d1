/*
 * Orders VerseRecord items by chapterNo, then verseIndex, then verseNo, logging each step it
 * reaches; the constructor argument is ignored.
 */
package com.miravo.QuranBible;

import android.util.Log;

import java.util.Comparator;

class VerseComparator implements Comparator {
  VerseComparator(CustomSyncService sorter) {
  }

  public int compareVerses(VerseRecord first, VerseRecord second) {
      int result = first.chapterNo.compareTo(second.chapterNo);
      // Logging runs on every comparison, so a sort writes several log lines per pair it compares.
      Log.i("compare1", first.chapterNo +" - " + second.chapterNo);
      Log.i("compare2", "result :" + result);

      // Later keys only break ties; e.g. equal chapters with verseIndex 4 and 7 give a negative
      // result without looking at verseNo.
      if (result == 0) {
         result = first.verseIndex.compareTo(second.verseIndex);
         Log.i("compare3", first.verseIndex + " - " + second.verseIndex);
         Log.i("compare4", "result :" + result);
         if (result == 0) {
             result = first.verseNo.compareTo(second.verseNo);
             Log.i("compare5", first.verseNo + " - " + second.verseNo);
             Log.i("compare6", "result :" + result);
         }
      }

      return result;
  }

  @Override
  public int compare(Object first, Object second) {
      return compareVerses((VerseRecord) first, (VerseRecord) second);
  }
}
