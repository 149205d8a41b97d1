package com.miravo.QuranBible;

/**
 * Plain item state; the flags start false and count starts at zero.
 */
public class ItemState {

    public int id;
    public String name;
    public boolean selected = false;
    public boolean hidden = false;
    public boolean expanded = false;
    public int count = 0;
}
