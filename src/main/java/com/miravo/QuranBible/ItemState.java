package com.miravo.QuranBible;

/**
 * A search count row (a book or sura, flagged by the text it was found in) or a bookmark folder
 * (name and colorId); the flags start false and colorId starts at zero.
 */
public class ItemState {

    public int id;
    public String name;
    public boolean isQuranTranslation = false;
    public boolean isBible = false;
    public boolean isQuranArabic = false;
    public int colorId = 0;
}
