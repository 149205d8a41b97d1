/*
 * Orders VerseRecord2 items by verseNo and then by bookId; e.g. (3, 7) sorts before (3, 9) and
 * after (2, 9). The constructor argument is ignored.
 */
package com.miravo.QuranBible;

import java.util.Comparator;

class SureComparator implements Comparator {
  SureComparator(CustomSyncService sorter) {
  }

  public int compareSures(VerseRecord2 first, VerseRecord2 second) {
     int result = first.verseNo.compareTo(second.verseNo);
     return result == 0 ? first.bookId.compareTo(second.bookId) : result;
  }

  @Override
  public int compare(Object first, Object second) {
     return compareSures((VerseRecord2) first, (VerseRecord2) second);
  }
}
