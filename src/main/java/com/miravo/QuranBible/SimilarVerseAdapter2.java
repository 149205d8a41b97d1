/*
 * Lists similar Quran verses in rows built from adapter_similar_verse_quran and styles them from
 * the "Prefs" shared preferences. The constructor loads the translation type, Arabic and Latin
 * font names and sizes, and the hideArabic flag. getView re-reads everything except hideArabic on
 * every call, so changed fonts and translations show as rows are drawn. Each row's views live in a
 * SureListHost stored as the row's tag, which binds the VerseRecord2 at that position.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class SimilarVerseAdapter2 extends ArrayAdapter {
    /**
     * These initial values hold only until the constructor overwrites them from preferences.
     */
    String fontType = "";
    int fontSize = 18;
    String latinFontType = "";
    int latinFontSize = 18;
    String translateType = "FA1";
    /**
     * SureListHost.bind reads this flag to hide or show the Arabic line, and within this class it
     * is set only in the constructor.
     */
    boolean hideArabic = true;

    public SimilarVerseAdapter2(List list) {
        super(BibleQuranApp.appContext, R.layout.adapter_similar_verse_quran, list);
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // The translation default depends on the app language: "fa" gives FA1 and any other
        // language gives EN1.
        this.translateType = prefs.getString("QURAN_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "EN1");
        this.fontType = prefs.getString("QURAN_FONT_TYPE", "UTHMAN");
        this.fontSize = prefs.getInt("QURAN_FONT_SIZE", 18);
        this.latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
        this.latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 16);
        this.hideArabic = prefs.getBoolean("HIDDEN_ARABIC", true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VerseRecord2 verse = (VerseRecord2) getItem(position);
        View view;
        SureListHost holder;
        // A null convertView means there is no recycled row. A new row is inflated and its holder
        // is attached as the tag, which the else branch later reads back.
        if (convertView == null) {
            view = BibleQuranApp.layoutInflater.inflate(R.layout.adapter_similar_verse_quran, parent, false);
            holder = new SureListHost(this, view);
            view.setTag(holder);
            // Preferences are read again for each row, so the fields match the latest saved
            // settings when bind runs.
            SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            this.translateType = BibleQuranApp.language.equals("fa")
                    ? prefs.getString("QURAN_TRANSLATE_TYPE", "FA1")
                    : prefs.getString("QURAN_TRANSLATE_TYPE", "EN1");
            this.fontType = prefs.getString("QURAN_FONT_TYPE", "UTHMAN");
            this.fontSize = prefs.getInt("QURAN_FONT_SIZE", 18);
            this.latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
            this.latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, holder.englishText, this.latinFontType);
            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, holder.arabicText, this.fontType);
            // The int size is turned into a float through its string form. setTextSize treats it
            // as scaled pixels, so 18 gives 18sp.
            holder.arabicText.setTextSize(Float.valueOf("" + this.fontSize).floatValue());
            holder.englishText.setTextSize(Float.valueOf("" + this.latinFontSize).floatValue());
        } else {
            // A recycled row already carries its holder, but fonts and sizes are reapplied because
            // it may have been drawn with older settings.
            view = convertView;
            holder = (SureListHost) view.getTag();
            SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            this.translateType = BibleQuranApp.language.equals("fa")
                    ? prefs.getString("QURAN_TRANSLATE_TYPE", "FA1")
                    : prefs.getString("QURAN_TRANSLATE_TYPE", "EN1");
            this.fontType = prefs.getString("QURAN_FONT_TYPE", "UTHMAN");
            this.fontSize = prefs.getInt("QURAN_FONT_SIZE", 18);
            this.latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
            this.latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, holder.englishText, this.latinFontType);
            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, holder.arabicText, this.fontType);
            holder.arabicText.setTextSize(Float.valueOf("" + this.fontSize).floatValue());
            holder.englishText.setTextSize(Float.valueOf("" + this.latinFontSize).floatValue());
        }

        // Binding runs after the fields are refreshed, so bind uses this row's current
        // translateType for alignment.
        holder.bind(this, verse, position);
        return view;
    }
}
