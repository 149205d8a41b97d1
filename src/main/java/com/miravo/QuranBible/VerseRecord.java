/*
 * Holds one verse's data for the verse list. The defaults mean no references, highlight 0, an
 * empty note, `noteId` -1 for no note, and not selected.
 */
package com.miravo.QuranBible;

public class VerseRecord {
    public Integer verseIndex;
    public Integer verseNo;
    public String verseText;
    public boolean hasQuran;
    public String englishBookName;
    public String persianBookName;
    public Integer chapterNo;
    public String bookmarkName;
    public String quranRefs="";
    public String customQuranRefs="";
    public int highlightColor=0;
    public String verseNote="";
    public int noteId=-1;
    public boolean isSelected=false;

}
