/*
 * A holder with public fields only: number, textFa, textEn and count.
 */
package com.miravo.QuranBible;

public class SimpleRecord {
    public int number;
    public String textFa;
    public String textEn;
    public int count;
}
