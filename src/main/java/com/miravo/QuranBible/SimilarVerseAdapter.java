/*
 * List adapter that shows similar verses in the user's Latin font and size. Each getView call
 * reads LATIN_FONT_TYPE and LATIN_FONT_SIZE from the Prefs preferences and stores them in the
 * shared fields. It then applies them to the row's verse text and passes the record to
 * VerseViewHolder.bindVerse. Rows are recycled through the holder kept in each view's tag.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter for similar-verse rows. getView casts every item to VerseRecord, so the list must hold
 * only VerseRecord objects.
 */
public class SimilarVerseAdapter extends ArrayAdapter {

    /**
     * latinFontType and fontSize are overwritten on every getView call, so these starting values
     * matter only before the first row is drawn.
     */
    String latinFontType = "";
    int fontSize = 18;
    String translateType = "FA1";

    /**
     * translateType is read once here, so later preference changes do not reach this instance.
     * Both read BIBLE_TRANSLATE_TYPE: "fa" with default "FA1", other languages with
     * default "KJV".
     */
    public SimilarVerseAdapter(List verses) {
        super(BibleQuranApp.appContext, R.layout.adapter_similar_verse_bible, verses);
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);

        if(BibleQuranApp.language.equals("fa")){
            translateType = prefs.getString("BIBLE_TRANSLATE_TYPE", "FA1");
        }else{
            translateType = prefs.getString("BIBLE_TRANSLATE_TYPE", "KJV");
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        VerseRecord result = (VerseRecord) getItem(position);

        VerseViewHolder viewHolder;
        // A new row inflates the layout, builds its holder and stores it in the tag so later
        // recycling of this view can fetch it back.
        if (convertView == null) {
            convertView = BibleQuranApp.layoutInflater.inflate(R.layout.adapter_similar_verse_bible, parent, false);
            viewHolder = new VerseViewHolder(this, convertView);
            convertView.setTag(viewHolder);

            SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);

            if(BibleQuranApp.language.equals("fa")){
                // Defaults depend on language: "fa" falls back to LATIN1 at 18, any other language
                // to LATIN3 at 16.
                latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
                fontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
            }else{
                latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN3");
                fontSize = prefs.getInt("LATIN_FONT_SIZE", 16);
            }

            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, viewHolder.verseText, latinFontType);
            // The int is turned into a float through a string, e.g. 18 becomes 18.0, which
            // setTextSize(float) treats as scaled pixels.
            viewHolder.verseText.setTextSize(Float.valueOf(fontSize + "").floatValue());
        } else {
            // Font and size are reapplied on recycled rows as well, so a reused row picks up any
            // preference change since it was first built.
            viewHolder = (VerseViewHolder) convertView.getTag();

            SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            if(BibleQuranApp.language.equals("fa")){
                latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
                fontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
            }else{
                latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN3");
                fontSize = prefs.getInt("LATIN_FONT_SIZE", 16);
            }

            BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, viewHolder.verseText, latinFontType);
            viewHolder.verseText.setTextSize(Float.valueOf(fontSize + "").floatValue());
        }

        // bindVerse runs for both new and recycled rows, so each row always shows the record at
        // this position.
        viewHolder.bindVerse(this, result, position);

        return convertView;
    }

}
