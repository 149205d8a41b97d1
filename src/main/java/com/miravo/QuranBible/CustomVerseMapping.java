/*
 * Holds one main verse of the custom links as plain public fields: its book, chapter, verse or
 * sura numbers, its display names, and the address text of the verses linked to it.
 */
package com.miravo.QuranBible;

// One main verse of the custom links, with the verses linked to it
public class CustomVerseMapping {
    /**
     * Every field starts as 0, an empty string or false, so none is null unless assigned.
     */
    public Integer bookId = 0;
    public Integer chapterId = 0;
    public Integer verseId = 0;
    public Integer sureNo = 0;
    public String persianBookName = "";
    public String englishBookName = "";
    public String mainSureName = "";
    public String ids = "";
    public boolean isQuran = false;
    public String mainVerseAddress = "";
    public String linkedAddresses = "";

}
