/*
 * Caches the views of one bookmark row and fills them for each item: bind sets the name, a 1-based
 * number and a background chosen by colorId, then attaches a fresh click listener. The holder
 * lives in the row's tag, so the constructor's font setup runs once per inflated row while bind
 * runs on every reuse.
 */
package com.miravo.QuranBible;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class BookmarkViewHolder {
    public ViewGroup rootLayout;
    public ViewGroup textLayout;
    public TextView bookmarkNameView;
    public TextView bookmarkNoView;
    final BookmarkAdapter adapter;

    public BookmarkViewHolder(BookmarkAdapter adapter, View view) {
        this.adapter = adapter;

        rootLayout = (ViewGroup) view.findViewById(R.id.layoutRoot);
        textLayout = (ViewGroup) view.findViewById(R.id.layoutText);
        bookmarkNameView = (TextView) view.findViewById(R.id.txtBookMarkName);
        bookmarkNoView = (TextView) view.findViewById(R.id.txtBookMarkNo);

        // The font is applied once here rather than in bind, because a recycled row keeps the
        // typeface it already has.
        ViewGroup rootView = (ViewGroup) view.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity,rootView);
    }

    public void bind(ArrayAdapter<ItemState> adapter, ItemState item, int position) {
        bookmarkNameView.setText(item.name);
        // The row number is the position plus 1, e.g. position 0 shows 1. For "fa" it is converted
        // with BibleQuranApp.toArabicDigits.
        if (BibleQuranApp.language.equals("fa"))
            bookmarkNoView.setText(BibleQuranApp.toArabicDigits("" + (position + 1)));
        else
            bookmarkNoView.setText("" + (position + 1));

        // A colorId from 2 to 8 selects its own background. Any other value, including 0 and 1,
        // gives white. Every branch sets a color, so a recycled row never keeps the previous
        // item's.
        switch (item.colorId) {
            case 2:
                textLayout.setBackgroundColor(Color.parseColor("#fb7a7a"));
                break;
            case 3:
                textLayout.setBackgroundColor(Color.parseColor("#f7f76c"));
                break;
            case 4:
                textLayout.setBackgroundColor(Color.parseColor("#89ef89"));
                break;
            case 5:
                textLayout.setBackgroundColor(Color.parseColor("#00ffff"));
                break;
            case 6:
                textLayout.setBackgroundColor(Color.parseColor("#86b5fa"));
                break;
            case 7:
                textLayout.setBackgroundColor(Color.parseColor("#f888f8"));
                break;
            case 8:
                textLayout.setBackgroundColor(Color.parseColor("#fa9c71"));
                break;
            default:
                textLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
        }

        // A new listener is made on every bind so a click acts on the item now shown, not the one
        // the row was built for; a row first bound to position 0 and reused for position 5 acts on
        // the position-5 item.
        rootLayout.setOnClickListener(new BookmarkToggleListener(this, item));
    }
}
