package com.miravo.QuranBible;

/**
 * A note on a Quran or Bible verse. Fields default to 0, false or "" rather than null.
 */
public class VerseNote {
    public int verseNo;
    public boolean checked=false;
    public Integer startFont=0;
    public Integer endFont=0;
    public String translation="";
    public Integer fontSize=0;
    public Integer colorCode=0;
    public String quranAddress="";
    public String quranAddressUserDef="";
    public String note="";
}
