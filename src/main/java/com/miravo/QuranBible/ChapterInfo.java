/*
 * Mutable holder with public fields and no behaviour; ChapterAdapter lists these.
 */
package com.miravo.QuranBible;

/**
 * One chapter of a Bible book: its number and its verse count.
 */
public class ChapterInfo {
    public int chapterNo;
    public int verseCount;
}
