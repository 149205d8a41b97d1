package com.miravo.QuranBible;

import java.util.Comparator;

/**
 * Orders by sureNo, then by quranVerseNo. Null fields or arguments that are not CustomLink make compare
 * throw.
 */
class CustomLinkComparator
        implements Comparator {

    CustomLinkComparator(CustomSyncService database) {
    }

    public int compareCustomLinks(CustomLink k1, CustomLink k2) {
        int result = k1.sureNo.compareTo(k2.sureNo);
        if (result == 0) {
            return k1.quranVerseNo.compareTo(k2.quranVerseNo);
        }
        return result;
    }

    @Override
    public int compare(Object ob1, Object ob2) {
        return compareCustomLinks((CustomLink) ob1, (CustomLink) ob2);
    }
}
