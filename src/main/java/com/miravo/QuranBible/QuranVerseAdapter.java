/*
 * List adapter for Quran verse rows that also tracks a selection of several verses. Display
 * settings are cached in fields: translation code, hide-Arabic, note visibility, and font name and
 * size for Arabic, Latin and note text. They are loaded from Prefs in the constructor and reloaded
 * on each getView and notifyDataSetChanged, so a setting saved elsewhere shows on the next redraw.
 * Selected verses live in a static list shared by all instances. toggleSelection keeps that list
 * in step with each verse's isSelected flag and then has the current ActivitySure update its
 * count.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class QuranVerseAdapter extends ArrayAdapter {

    /**
     * Static, so these flags are shared by every adapter instance and outlive any one of them.
     */
    public static boolean pickFinished = false;
    public static boolean pickingForLink = false;
    /**
     * Holds VerseRecord2 objects. Being static, it keeps its contents when a new adapter is
     * created until someone clears it.
     */
    public static ArrayList selectedVerses = new ArrayList();
    /**
     * These initial values last only until the constructor overwrites every field from Prefs.
     */
    String translateType = "FA1";
    boolean hideArabic = true;
    boolean showNote = true;
    String quranFontType = "";
    int quranFontSize = 18;
    String latinFontType = "";
    int latinFontSize = 18;
    String noteFontType = "";
    int noteFontSize = 18;

    public String searchText = "";

    public QuranVerseAdapter(List items) {
        super(BibleQuranApp.appContext, R.layout.adapter_verse_quran, items);

        SharedPreferences prefs = BibleQuranApp.appContext.
                getSharedPreferences("Prefs", Context.MODE_PRIVATE);

        // The default translation depends on the app language: FA1 for Persian, EN4 for all
        // others. A stored QURAN_TRANSLATE_TYPE always takes precedence.
        String defaultTranslation = (BibleQuranApp.language.equals("fa")) ?
                "FA1" : "EN4";
        this.translateType = prefs.getString("QURAN_TRANSLATE_TYPE", defaultTranslation);
        this.hideArabic = prefs.getBoolean("HIDDEN_ARABIC", true);
        this.showNote = prefs.getBoolean("SHOW_NOTE_QURAN", true);

        this.quranFontType = prefs.getString("QURAN_FONT_TYPE", "UTHMAN");
        this.quranFontSize = prefs.getInt("QURAN_FONT_SIZE", 18);

        this.latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
        this.latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);

        this.noteFontType = prefs.getString("NOTE_FONT_TYPE", "LATIN1");
        this.noteFontSize = prefs.getInt("NOTE_FONT_SIZE", 18);
    }


    /**
     * Flips the verse's flag and mirrors it in selectedVerses. Removal matches verseNo and bookId
     * with equals rather than identity, so another record object for the same verse is removed
     * too, along with any duplicates. The i-- keeps the index on the element that slid into the
     * removed slot.
     */
    final void toggleSelection(VerseRecord2 verse, ImageView checkImage) {

        verse.isSelected = !verse.isSelected;

        //Toggle Check and Add or Remove record
        if (verse.isSelected) {
            checkImage.setImageResource(R.drawable.checkon);

            selectedVerses.add(verse);

        } else {
            checkImage.setImageResource(R.drawable.checkoff);

            for (int i = 0; i < selectedVerses.size(); i++) {

                if (((VerseRecord2) selectedVerses.get(i)).verseNo.equals(verse.verseNo) &&
                        ((VerseRecord2) selectedVerses.get(i)).bookId.equals(verse.bookId)) {

                    selectedVerses.remove(i--);
                }
            }
        }
        ((ActivitySure) BibleQuranApp.currentActivity).updateSelectedCount();
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        VerseRecord2 data = (VerseRecord2) getItem(position); // Verse record data
        VerseViewHolder2 verseView;

        // Both branches reload the same settings and restyle the row; they differ only in how the
        // holder is obtained. Reused rows are restyled too, because a recycled view keeps the font
        // and size it had before.
        if (null == v) {

            // Inflate the custom layout
            v = BibleQuranApp.layoutInflater.inflate
                    (R.layout.adapter_verse_quran, parent, false);

            verseView = new VerseViewHolder2(this, v);
            v.setTag(verseView);

            SharedPreferences prefs = BibleQuranApp.appContext.
                    getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            boolean isFa = BibleQuranApp.language.equals("fa");
            String defaultTranslation = isFa ? "FA1" : "EN4"; // فارسی اول

            // Both arms read the same key with the same default, so the result is one lookup
            // either way.
            translateType = isFa
                    ? prefs.getString("QURAN_TRANSLATE_TYPE", defaultTranslation)
                    : prefs.getString("QURAN_TRANSLATE_TYPE", defaultTranslation);
            hideArabic = prefs.getBoolean("HIDDEN_ARABIC", true);
            quranFontType = prefs.getString("QURAN_FONT_TYPE", "UTHMAN");
            quranFontSize = prefs.getInt("QURAN_FONT_SIZE", 18);
            latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
            latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
            noteFontType = prefs.getString("NOTE_FONT_TYPE", "LATIN1");
            noteFontSize = prefs.getInt("NOTE_FONT_SIZE", 18);
            showNote = prefs.getBoolean("SHOW_NOTE_QURAN", true);

            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseView.englishText, latinFontType);
            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseView.arabicText, quranFontType);

            // Sizes are in scaled pixels; the default 18 gives 18sp.
            verseView.arabicText.setTextSize(Float.valueOf("" + quranFontSize));
            verseView.englishText.setTextSize(Float.valueOf("" + latinFontSize));

            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseView.noteText, noteFontType);
            verseView.noteText.setTextSize(Float.valueOf("" + noteFontSize));

        } else {           // Reuse the Tag if possible
            verseView = (VerseViewHolder2) v.getTag();

            SharedPreferences prefs = BibleQuranApp.appContext.
                    getSharedPreferences("Prefs", Context.MODE_PRIVATE);

            // فارسی → اول فارسی ، در غیر اینصورت اول انگلیسی
            translateType = BibleQuranApp.language.equals("fa")
                    ? prefs.getString("QURAN_TRANSLATE_TYPE", "FA1")
                    : prefs.getString("QURAN_TRANSLATE_TYPE", "EN4");

            hideArabic = prefs.getBoolean("HIDDEN_ARABIC", true);
            quranFontType = prefs.getString("QURAN_FONT_TYPE", "UTHMAN");
            quranFontSize = prefs.getInt("QURAN_FONT_SIZE", 18);
            latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
            latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
            noteFontType = prefs.getString("NOTE_FONT_TYPE", "LATIN1");
            noteFontSize = prefs.getInt("NOTE_FONT_SIZE", 18);

            showNote = prefs.getBoolean("SHOW_NOTE_QURAN", true);

            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseView.englishText, latinFontType);
            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseView.arabicText, quranFontType);

            verseView.arabicText.setTextSize(Float.valueOf("" + quranFontSize));
            verseView.englishText.setTextSize(Float.valueOf("" + latinFontSize));

            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseView.noteText, noteFontType);
            verseView.noteText.setTextSize(Float.valueOf("" + noteFontSize));

        }

        // Binding runs last, after fonts and sizes are set, and receives this adapter so the
        // holder can reach its fields.
        verseView.bind(this, data, position);

        return v;
    }

    /**
     * Reloads the cached settings after the base notification. The list redraws later, and getView
     * rereads Prefs itself, so this mainly keeps the fields current for code that reads them
     * between redraws.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // Reload the display settings from the preferences

        SharedPreferences prefs = BibleQuranApp.appContext.
                getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        String defaultTranslation = BibleQuranApp.language.equals("fa") ?
                "FA1" : "EN4";
        translateType = prefs.getString("QURAN_TRANSLATE_TYPE", defaultTranslation);
        hideArabic = prefs.getBoolean("HIDDEN_ARABIC", true);
        quranFontType = prefs.getString("QURAN_FONT_TYPE", "UTHMAN");
        quranFontSize = prefs.getInt("QURAN_FONT_SIZE", 18);
        latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
        latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
        noteFontType = prefs.getString("NOTE_FONT_TYPE", "LATIN1");
        noteFontSize = prefs.getInt("NOTE_FONT_SIZE", 18);
        showNote = prefs.getBoolean("SHOW_NOTE_QURAN", true);
    }
}
