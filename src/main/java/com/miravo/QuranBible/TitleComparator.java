/*
 * Orders ItemState objects by name using String.compareTo, which is case-sensitive.
 */
package com.miravo.QuranBible;

import java.util.Comparator;

class TitleComparator implements Comparator<ItemState> {
    @Override
    public int compare(ItemState lhs, ItemState rhs) {
        return lhs.name.compareTo(rhs.name);
    }
}
