/*
 * Holds the views of one similar-verse row and fills them for a VerseRecord2. The constructor
 * looks up the row's views, applies the app's main font to the whole row, and applies the
 * adapter's current Arabic and Latin fonts. bind then sets visibility from hideArabic, writes the
 * row number and verse description, aligns the translation by translateType, colors the background
 * by highlight, and makes the row open its verse on tap.
 */
package com.miravo.QuranBible;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SureListHost {
    final SimilarVerseAdapter2 adapter;
    public ViewGroup rootLayout;
    public ImageView arabicLineImage;
    public TextView arabicText;
    public TextView englishText;
    public TextView verseNumberText;
    public TextView descText;

    /**
     * One holder is created per inflated row and kept in the view tag, so the findViewById lookups
     * run only when a row is inflated.
     */
    public SureListHost(SimilarVerseAdapter2 adapter, View rowView) {
        this.adapter = adapter;
        this.rootLayout = (ViewGroup) rowView.findViewById(R.id.layoutRoot);
        this.arabicText = (TextView) rowView.findViewById(R.id.txtVerseAr);
        this.englishText = (TextView) rowView.findViewById(R.id.txtVerseEn);
        this.verseNumberText = (TextView) rowView.findViewById(R.id.txtVerseNo);
        this.arabicLineImage = (ImageView) rowView.findViewById(R.id.imgLineVerseAr);
        this.descText = (TextView) rowView.findViewById(R.id.txtVerseMainDesc);
        ViewGroup mainRoot = (ViewGroup) rowView.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, mainRoot);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.arabicText, adapter.fontType);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.englishText, adapter.latinFontType);
    }

    /**
     * The adapter parameter is not read. The adapter captured at construction supplies hideArabic
     * and translateType.
     */
    public void bind(ArrayAdapter adapter, VerseRecord2 verse, int position) {
        // GONE removes the Arabic text and its divider image from the layout, not just from sight,
        // so the row shrinks.
        if (this.adapter.hideArabic) {
            this.arabicText.setVisibility(android.view.View.GONE);
            this.arabicLineImage.setVisibility(android.view.View.GONE);
        } else {
            this.arabicText.setVisibility(android.view.View.VISIBLE);
            this.arabicLineImage.setVisibility(android.view.View.VISIBLE);
        }

        if (BibleQuranApp.language.equals("fa")) {
            // Row numbers are 1-based: position 0 shows 1, written in Arabic-script digits when
            // the language is "fa".
            this.verseNumberText.setText(BibleQuranApp.toArabicDigits("" + (position + 1)));
            this.descText.setText(" \u0633\u0648\u0631\u0647 " + BibleQuranApp.toArabicDigits("" + verse.verseNo) + " ( " + verse.sureNameAr + " ) | \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits("" + verse.bookId));
        } else {
            this.verseNumberText.setText("" + (position + 1));
            // For example, verseNo 2 and bookId 5 give "Chapter 2 ( name ) | Verse 5", with the
            // English sura name in the parentheses.
            this.descText.setText("Chapter " + verse.verseNo + " ( " + verse.sureNameEn + " ) | Verse " + verse.bookId);
        }

        this.arabicText.setText(verse.arabicText);
        this.englishText.setText(verse.verseText);
        // Right-to-left translations are aligned to the right
        if (this.adapter.translateType.equals("FA1") || this.adapter.translateType.equals("FA2") || this.adapter.translateType.equals("URD") || this.adapter.translateType.equals("KURD")) {
            // New layout params are set on every bind because a recycled row may still carry the
            // opposite alignment.
            this.englishText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            this.englishText.setLayoutParams(params);
        } else {
            this.englishText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.LEFT;
            this.englishText.setLayoutParams(params);
            this.englishText.setText(verse.verseText);
        }

        // A highlightColor of exactly 10 gives a pale yellow background. Every other value resets
        // to white, which clears the highlight left on a recycled row.
        if (verse.highlightColor == 10) {
            this.rootLayout.setBackgroundColor(Color.argb(255, 251, 249, 185));
        } else {
            this.rootLayout.setBackgroundColor(Color.WHITE);
        }

        // A fresh listener is set on every bind so a recycled row opens the verse it currently
        // shows.
        this.rootLayout.setOnClickListener(new SureOpenClickListener(this, verse));
    }
}
