package com.miravo.QuranBible;

/**
 * Plain data holder with public mutable fields and no checks. number defaults to 0 until set.
 */
public class BackUpRecord {
    public String subtitle;
    public String detail;
    public String name;
    public int number;

}
