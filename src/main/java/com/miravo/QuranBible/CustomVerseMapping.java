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
    public String nameFa = "";
    public String nameEn = "";
    public String subtitleFa = "";
    public String label = "";
    public boolean selected = false;
    public String subtitleEn = "";
    public String extra = "";

}
