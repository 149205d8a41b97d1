package com.miravo.QuranBible;

/**
 * One Quran verse row: verseNo is the sura number and bookId the verse number (0 for the basmala
 * row), bookName the Arabic text and verseText the translation. position holds the note id, -1
 * when the verse has no note.
 */
public class VerseRecord2 {
    public Integer verseNo = 0;
    public Integer bookId = 0;
    public String bookName = "";
    public String verseText = "";
    public int rating = 0;
    public boolean isSelected = false;
    public boolean isBookmarked = false;
    public int position = -1;
    public String comment = "";
    public String note = "";
    public String noteTitle = "";
    public String address = "";
    public String translation = "";
    public String sureName = "";
}
