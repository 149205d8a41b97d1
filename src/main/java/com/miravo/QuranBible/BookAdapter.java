/*
 * Adapts a list of HolyBook items to list rows built from the adapter_book layout. Each row is
 * inflated once and keeps a BookItemHolder in its tag, so a recycled row is only rebound.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Lists HolyBook items using the adapter_book row layout.
 */
public class BookAdapter extends ArrayAdapter<HolyBook> {

    public BookAdapter(List<HolyBook> backUpItems) {
        super(BibleQuranApp.appContext, R.layout.adapter_book, backUpItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolyBook backUpItem = this.getItem(position);

        BookItemHolder holder;
        if (convertView == null) { // Recycle existing view or create a new one if needed
            convertView = BibleQuranApp.layoutInflater.inflate(R.layout.adapter_book, parent, false);
            // The holder is stored as the view's tag. The else branch expects every recycled view
            // to have been made here with such a tag.
            holder = new BookItemHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BookItemHolder) convertView.getTag();
        }
        // Binding runs for both new and recycled rows, so it has to overwrite whatever the
        // previous item left in the row.
        holder.bind(this, backUpItem, position);
        return convertView;
    }
}
