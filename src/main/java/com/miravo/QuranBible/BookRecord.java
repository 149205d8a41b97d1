/*
 * Plain mutable holder for one list entry; every field starts non-null, with zero numbers, empty
 * strings and selected false.
 */
package com.miravo.QuranBible;

public class BookRecord {
    public Integer index = 0;
    public Integer startVerse = 0;
    public Integer endVerse = 0;
    public Integer page = 0;
    public Integer count = 0;
    public String title = "";
    public String subtitle = "";
    public String text = "";
    public String note = "";
    public boolean selected = false;
}
