/*
 * Plain data holder with public mutable fields and no behaviour. VerseNoteComparator orders notes
 * by fontSize, chapterNum, startFont, then verseNum.
 */
package com.miravo.QuranBible;

/**
 * A note on a Quran or Bible verse: checked marks a Quran note, whose sura is startFont; a Bible
 * note's book is fontSize. Fields default to 0, false or "" rather than null.
 */
public class VerseNote {
    /**
     * id has no initializer, so it is 0 until it is assigned.
     */
    public int id;
    public boolean checked=false;
    public Integer startFont=0;
    public Integer verseNum=0;
    public String sureName="";
    public Integer fontSize=0;
    public Integer chapterNum=0;
    public String persianBookName="";
    public String englishBookName="";
    public String note="";
}
