/*
 * Plain mutable holder for an id, a title and a body text.
 */
package com.miravo.QuranBible;

//Simple holder for an item's id, title and body.
public class ItemData {
    public String title, body;
    public int id;
}
