/*
 * Feeds ItemState bookmarks to a list, inflating adapter_bookmark rows and keeping a
 * BookmarkViewHolder in each row's tag so recycled rows skip the view lookups and font setup.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class BookmarkAdapter extends ArrayAdapter<ItemState> {

    StringCallback callback;

    public BookmarkAdapter(List<ItemState> items, StringCallback callback) {
        super(BibleQuranApp.appContext, R.layout.adapter_bookmark, items);
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemState item = getItem(position);
        View view = convertView;
        BookmarkViewHolder viewHolder;
        if (view == null) {
            view = BibleQuranApp.layoutInflater.inflate(R.layout.adapter_bookmark, parent, false);
            viewHolder = new BookmarkViewHolder(this, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (BookmarkViewHolder) view.getTag();
        }
        // Binding runs for new and recycled rows alike, since a recycled row still shows its
        // previous item.
        viewHolder.bind(this, item, position);
        return view;
    }
}
