/*
 * Builds the sura rows for a list. getView reuses a recycled row and its holder when it is given
 * one; otherwise it inflates a row, creates a holder and stores it in the tag. The holder then
 * fills the row.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * ArrayAdapter of SimpleRecord (sura) items that uses the adapter_quran row layout.
 */
public class SurahListAdapter extends ArrayAdapter {


    public SurahListAdapter(List surahArrayList) {
        super(BibleQuranApp.appContext, R.layout.adapter_quran, surahArrayList);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleRecord sure = (SimpleRecord) getItem(position);
        SurahViewHolder holder;

        if (convertView == null) {

            convertView = BibleQuranApp.layoutInflater.inflate(R.layout.adapter_quran, parent, false);

            holder = new SurahViewHolder(this, convertView);

            convertView.setTag(holder);

        } else {
            // A recycled row must carry the SurahViewHolder tag set above, or this cast fails.
            holder = (SurahViewHolder) convertView.getTag();
        }

        holder.bindView(this, sure, position);

        return convertView;
    }
}
