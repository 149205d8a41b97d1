package com.miravo.QuranBible;

/**
 * Callback that receives the position of the item the user picked.
 */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
