/*
 * Binds Bible verse records to rows and keeps the static selection that link mode shares across
 * screens. getView rereads the preferences, applies fonts and sizes, then lets
 * VerseViewHolder3.bind fill the row. toggleVerse flips a record's flag, updates the shared list,
 * and then tells the current ActivityChapter to recount.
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

/**
 * Verse rows of a Bible chapter (VerseViewHolder3). Display settings are read from "Prefs" in the
 * constructor, on every getView and on notifyDataSetChanged, as in QuranVerseAdapter.
 */
public class VerseListAdapter extends ArrayAdapter {

    /**
     * Static, so the multi-selection of Bible verses for a Quran verse spans the book, chapter and
     * chapter screens.
     */
    public static boolean multiSelect = false;
    /**
     * Static like multiSelect, so it outlives any one adapter. The test setup resets it together
     * with multiSelect and selectedVerses.
     */
    public static boolean pickFinished = false;
    /**
     * Shared by every adapter instance: toggleVerse adds and removes records here. The cancel path
     * of link mode leaves it empty.
     */
    public static ArrayList<VerseRecord> selectedVerses = new ArrayList<VerseRecord>();
    /**
     * These defaults are replaced by readPrefs in the constructor, so the defaults passed to the
     * preference getters are the ones that take effect.
     */
    String translateType = "KJV";
    boolean showNote = true;
    String latinFontType = "";
    int latinFontSize = 18;
    String noteFontType = "";
    int noteFontSize = 18;

    public String searchTerm = "";

    public VerseListAdapter(List items) {
        // ArrayAdapter keeps the given list, so later changes to it show only after
        // notifyDataSetChanged.
        super(BibleQuranApp.appContext, R.layout.adapter_verse_bible, items);
        readPrefs();
    }

    /**
     * Font types fall back to "LATIN1" and sizes to 18 when they were never saved.
     */
    final void readPrefs() {
        SharedPreferences prefs = BibleQuranApp.appContext.
                getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // FA1 when the app language is "fa", otherwise KJV, as in the other Bible readers.
        String defaultTranslation = BibleQuranApp.language.equals("fa") ? "FA1" : "KJV";
        translateType = prefs.getString("BIBLE_TRANSLATE_TYPE", defaultTranslation);
        showNote = prefs.getBoolean("SHOW_NOTE_BIBLE", true);
        latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
        latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
        noteFontType = prefs.getString("NOTE_FONT_TYPE", "LATIN1");
        noteFontSize = prefs.getInt("NOTE_FONT_SIZE", 18);
    }

    /**
     * Selecting adds the record to the static list. Call this only while an ActivityChapter is
     * current, because the cast at the end throws otherwise.
     */
    final void toggleVerse(VerseRecord verse, ImageView checkImage) {

        // The flag is flipped first, and the branch below follows its new value.
        verse.isSelected = !verse.isSelected;

        //Toggle Check and Add or Remove record
        if (verse.isSelected) {
            checkImage.setImageResource(R.drawable.checkon);

            // The record object itself is stored, but removal below matches by numbers instead.
            selectedVerses.add(verse);

        } else {
            checkImage.setImageResource(R.drawable.checkoff);

            // Matching is by book, chapter and verse number, not by object, so the record of a
            // reloaded chapter is removed too.
            for (int i = selectedVerses.size() - 1; i >= 0; i--) {
                // The loop walks from the end, so removing index i never shifts an index still to
                // be visited. If matches sit at 1 and 2, both are removed.
                if (selectedVerses.get(i).chapterNo.equals(verse.chapterNo) &&
                        selectedVerses.get(i).verseIndex.equals(verse.verseIndex) &&
                        selectedVerses.get(i).verseNo.equals(verse.verseNo)) {

                    selectedVerses.remove(i);
                }
            }
        }
        ((ActivityChapter) BibleQuranApp.currentActivity).updateSelectedVerseCount();
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        // The items must be VerseRecord, or this cast throws ClassCastException.
        VerseRecord data = (VerseRecord) getItem(position);
        VerseViewHolder3 verseView;

        // Settings are reread for new and recycled rows, so fonts saved since show at once.
        readPrefs();
        // Only a missing view is inflated. A recycled view brings its holder back through the tag.
        if (null == v) {
            v = BibleQuranApp.layoutInflater.inflate(R.layout.adapter_verse_bible, parent, false);
            verseView = new VerseViewHolder3(this, v);
            v.setTag(verseView);
        } else {
            verseView = (VerseViewHolder3) v.getTag();
        }

        // Fonts are set on recycled rows too, so a row first built with an older font is restyled.
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseView.verseText, latinFontType);
        // setTextSize(float) takes scaled pixels, so the default 18 shows as 18 sp.
        verseView.verseText.setTextSize(Float.valueOf("" + latinFontSize));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseView.noteText, noteFontType);
        verseView.noteText.setTextSize(Float.valueOf("" + noteFontSize));

        // Binding comes after the fonts, so it fills the text into views that are already styled.
        verseView.bind(this, data, position);

        return v;
    }

    @Override
    public void notifyDataSetChanged() {
        // getView rereads the settings on its own, so the order of these two calls does not change
        // what rows show.
        super.notifyDataSetChanged();
        // Reload the display settings from the preferences
        readPrefs();
    }
}
