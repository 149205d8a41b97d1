/*
 * Orders BookRecords by endVerse, then by startVerse when the ends are equal, using the fields'
 * own compareTo. The database passed to the constructor is ignored.
 */
package com.miravo.QuranBible;

import java.util.Comparator;

class QuranBookmarkVerseComparator implements Comparator {

    QuranBookmarkVerseComparator(CustomSyncService database) {
    }

    public int compareItems(BookRecord p1, BookRecord p2) {
        int c = p1.endVerse.compareTo(p2.endVerse);
        if (c == 0) {
            return p1.startVerse.compareTo(p2.startVerse);
        }
        return c;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return this.compareItems((BookRecord) obj1, (BookRecord) obj2);
    }
}
