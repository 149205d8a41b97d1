/*
 * Every String starts as "" and every Integer as 0, so reading a field gives null only after code
 * stores one. The state of the row is held in isSelected, highlightColor and noteId.
 */
package com.miravo.QuranBible;

/**
 * One Quran verse row: verseNo is the sura number and bookId the verse number (0 for the basmala
 * row), arabicText the Arabic text and verseText the translation. noteId holds the note id, -1
 * when the verse has no note.
 */
public class VerseRecord2 {
    public Integer verseNo = 0;
    public Integer bookId = 0;
    public String arabicText = "";
    public String verseText = "";
    /**
     * 0 is the value before any highlight is stored.
     */
    public int highlightColor = 0;
    public boolean isSelected = false;
    public boolean hasBibleRefs = false;
    public int noteId = -1;
    public String comment = "";
    public String bibleRefs = "";
    public String customBibleRefs = "";
    public String bookmarkName = "";
    public String sureNameAr = "";
    public String sureNameEn = "";
}
