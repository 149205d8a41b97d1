/*
 * Plain data holder with public, mutable fields; each field starts at false, zero or an empty
 * string, so an unset field reads as that value, not as null.
 */
package com.miravo.QuranBible;

/**
 * One verse linked to a main verse (place). A Bible verse has isQuran false and bookId,
 * chapterNo, verseNo with the English bookName and Persian bookTitle; a Quran verse has isQuran
 * true and sureNo, quranVerseNo with sureName and sureNameEn.
 */
public class CustomLink {
    public boolean isQuran = false;
    public String place = "";
    public Integer bookId = 0;
    public Integer chapterNo = 0;
    public Integer verseNo = 0;
    public Integer quranVerseNo = 0;
    public Integer sureNo = 0;
    public String bookName = "";
    public String bookTitle = "";
    public String sureName = "";
    public String sureNameEn = "";
}
