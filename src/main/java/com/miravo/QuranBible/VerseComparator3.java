/*
 * A Comparator for sorting CustomLink lists in Bible order. It holds no state.
 */
package com.miravo.QuranBible;

import java.util.Comparator;

/**
 * Orders Bible links by bookId, then chapterNo, then verseNo, falling to the next field only on a
 * tie.
 */
class VerseComparator3 implements Comparator<CustomLink> {
    /**
     * The CustomSyncService argument is ignored.
     */
    VerseComparator3(CustomSyncService owner) {}

    @Override
    public int compare(CustomLink link1, CustomLink link2) {
        // A null bookId, chapterNo or verseNo in the first link throws NullPointerException as
        // soon as that field is compared.
        int result = link1.bookId.compareTo(link2.bookId);
        if (result == 0) {
            result = link1.chapterNo.compareTo(link2.chapterNo);
            if (result == 0) {
                result = link1.verseNo.compareTo(link2.verseNo);
            }
        }
        return result;
    }
}
