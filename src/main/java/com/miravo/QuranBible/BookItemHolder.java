/*
 * Holds the views of one book row and fills them from a HolyBook. The constructor looks up the
 * views and applies the main font to the row's Root group; bind then sets the texts for the
 * current language and makes the whole row open that book.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class BookItemHolder {
    public TextView bookName;
    public TextView bookNumber;
    public TextView chapterCount;
    public ViewGroup layoutRoot;

    /**
     * The bookAdapter argument is not stored. The font is applied once, here, and not again on
     * each bind.
     */
    public BookItemHolder(BookAdapter bookAdapter, View v) {
        layoutRoot = v.findViewById(R.id.layoutRoot);
        bookName = v.findViewById(R.id.txtBookName);
        bookNumber = v.findViewById(R.id.txtBookNo);
        chapterCount = v.findViewById(R.id.txtChapterCount);
        final ViewGroup rowRoot = v.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rowRoot);
    }

    /**
     * Fills the row for the given book. With "fa" it shows bookName and converts both numbers through
     * toArabicDigits; otherwise it shows englishName and plain digits.
     */
    public void bind(ArrayAdapter adapter, final HolyBook book, final int position) {
        if (BibleQuranApp.language.equals("fa")) {
            bookName.setText(book.bookName);
            chapterCount.setText(BibleQuranApp.toArabicDigits(book.chapterCount + "") + " فصل ");
            bookNumber.setText(BibleQuranApp.toArabicDigits(book.number + ""));
        } else {
            bookName.setText(book.englishName);
            // For chapterCount 50 this reads " Chapter 50", with a leading space.
            chapterCount.setText(" Chapter " + book.chapterCount);
            bookNumber.setText(book.number + "");
        }
        // Each bind replaces the row's listener, so a tap opens the book most recently bound to
        // this holder.
        layoutRoot.setOnClickListener(new BookOpenListener(this, book));
    }
}
