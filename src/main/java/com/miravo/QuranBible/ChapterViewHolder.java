/*
 * Caches the views of one chapter row so that `bind` only sets its three texts and a click
 * listener. The constructor looks the views up once and applies the main font to the row root.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class ChapterViewHolder {
    public ViewGroup rootLayout;
    public TextView chapterName;
    public TextView chapterNo;
    public TextView verseCount;

    public ChapterViewHolder(ChapterAdapter adapter, View v) {
        rootLayout = (ViewGroup) v.findViewById(R.id.layoutRoot);
        chapterName = (TextView) v.findViewById(R.id.txtChapterName);
        chapterNo = (TextView) v.findViewById(R.id.txtChapterNo);
        verseCount = (TextView) v.findViewById(R.id.txtVerseCount);

        // The font is applied once per holder at creation; `bind` does not apply it again.
        ViewGroup rootView = (ViewGroup) v.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rootView);
    }

    /**
     * range.chapterNo is shown as the chapter number and range.verseCount as its verse count: 3 and 24
     * gives " Chapter 3" and "24 verse ". The click listener is rebuilt so it opens the chapter
     * now bound.
     */
    public void bind(ArrayAdapter adapter, ChapterInfo range, int position) {
        // In "fa" the same three values pass through `toArabicDigits` and use the Persian labels.
        if (BibleQuranApp.language.equals("fa")) {
            chapterName.setText(" فصل " + BibleQuranApp.toArabicDigits(range.chapterNo + ""));
            chapterNo.setText(BibleQuranApp.toArabicDigits(range.chapterNo + ""));
            verseCount.setText(BibleQuranApp.toArabicDigits(range.verseCount + "") + " آیه ");
        } else {
            chapterName.setText(" Chapter " + range.chapterNo + "");
            chapterNo.setText(range.chapterNo + "");
            verseCount.setText(range.verseCount + " verse ");
        }
        rootLayout.setOnClickListener(new OpenChapterClickListener(this, range));
    }
}
