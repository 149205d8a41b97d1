/*
 * Plain data holder with public fields; chapterCount is kept as a String, not as a number.
 */
package com.miravo.QuranBible;

/**
 * One book of the Bible's book list: its Persian and English names, its chapter count and its
 * number (the book id). number defaults to 0 until set.
 */
public class HolyBook {
    public String englishName;
    public String chapterCount;
    public String bookName;
    public int number;

}
