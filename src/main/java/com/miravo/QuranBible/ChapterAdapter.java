/*
 * Array adapter for a book's chapter list, built on the app context. Each row keeps a
 * ChapterViewHolder in its tag, made once per inflated view.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Lists the chapters of a book (ChapterInfo: chapter number and verse count) using the
 * adapter_chapter row layout.
 */
public class ChapterAdapter extends ArrayAdapter<ChapterInfo> {

    public ChapterAdapter(List<ChapterInfo> chapters) {
        super(BibleQuranApp.appContext, R.layout.adapter_chapter, chapters);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChapterInfo chapter = this.getItem(position);

        ChapterViewHolder holder;
        if (convertView == null) { // Recycle existing view or create a new one if needed
            convertView = BibleQuranApp.layoutInflater.inflate(R.layout.adapter_chapter, parent, false);
            holder = new ChapterViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChapterViewHolder) convertView.getTag();
        }
        // bind runs for new and recycled rows alike, so every field a row shows must be set there.
        holder.bind(this, chapter, position);
        return convertView;
    }
}
