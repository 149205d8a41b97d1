/*
 * View holder for rows of SimilarVerseAdapter. The constructor looks up the row's views once,
 * applies the main font to the Root subtree, and applies the adapter's latinFontType to the verse
 * text. bindVerse then fills the row for one VerseRecord. It takes alignment from the adapter's
 * translateType, digits and labels from the app language, and the background from the verse's
 * highlight. It also attaches a click listener that opens the verse's book.
 */
package com.miravo.QuranBible;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

class VerseViewHolder {
    public ViewGroup layoutRoot;
    public TextView verseText, verseNumber, verseDescription;
    final SimilarVerseAdapter parentAdapter;

    public VerseViewHolder(SimilarVerseAdapter parentAdapter, View view) {
        this.parentAdapter = parentAdapter;
        layoutRoot = view.findViewById(R.id.layoutRoot);
        verseText = view.findViewById(R.id.txtVerseText);
        verseNumber = view.findViewById(R.id.txtVerseNo);
        verseDescription = view.findViewById(R.id.txtVerseMainDesc);
        ViewGroup mRoot = view.findViewById(R.id.Root);
        // The main font is applied first and the verse text is restyled afterwards. If verseText
        // lies inside Root, reversing the order would let applyMainFont overwrite the Latin font.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, mRoot);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseText, parentAdapter.latinFontType);
    }

    public void bindVerse(ArrayAdapter adapter, VerseRecord verse, int pos) {
        LinearLayout.LayoutParams params;
        // FA1, FA2, AR1 and AR2 are right-aligned; every other translation code is left-aligned.
        // Gravity and LayoutParams are set on every bind so a reused row never keeps the previous
        // verse's side.
        if (!parentAdapter.translateType.equals("FA1") &&
                !parentAdapter.translateType.equals("FA2") &&
                !parentAdapter.translateType.equals("AR1") &&
                !parentAdapter.translateType.equals("AR2")) {
            verseText.setGravity(Gravity.LEFT | Gravity.CENTER);
            params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.LEFT;
        } else {
            verseText.setGravity(Gravity.RIGHT | Gravity.CENTER);
            params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        verseText.setLayoutParams(params);

        if (BibleQuranApp.language.equals("fa")) {
            // The row number is pos + 1, so position 0 shows 1, in Persian digits under "fa".
            verseNumber.setText(BibleQuranApp.toArabicDigits("" + (pos + 1)));
            verseText.setText(verse.verseText);
            // Under "fa" each number is converted separately and joined with Persian labels. For
            // example, chapterNo 5, verseIndex 3 and verseNo 7 all appear as Persian digits.
            verseDescription.setText(BibleQuranApp.toArabicDigits("" + verse.chapterNo)
                    + " - " + verse.persianBookName + " | \u0641\u0635\u0644 " + BibleQuranApp.toArabicDigits("" + verse.verseIndex)
                    + " | \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits("" + verse.verseNo));
        } else {
            verseNumber.setText("" + (pos + 1));
            verseText.setText(verse.verseText);
            // For example, chapterNo 5, book name Genesis, verseIndex 3 and verseNo 7 give "5 -
            // Genesis | Chapter 3 | verse 7". The Chapter label shows verseIndex.
            verseDescription.setText(verse.chapterNo + " - " + verse.englishBookName
                    + " | Chapter " + verse.verseIndex + " | verse " + verse.verseNo);
        }

        // Highlight code 10 gives a pale yellow row. Every other value resets the row to white,
        // which also clears the colour left on a reused row.
        if (verse.highlightColor == 10) {
            layoutRoot.setBackgroundColor(Color.argb(0xFF, 251, 249, 185));
        } else {
            layoutRoot.setBackgroundColor(Color.WHITE);
        }

        // A fresh listener on each bind ties the click to the verse currently shown in the row.
        layoutRoot.setOnClickListener(new BookOpenClickListener(this, verse));
    }
}
