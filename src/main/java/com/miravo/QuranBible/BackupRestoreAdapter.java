/*
 * List adapter for the backup and restore screen that recycles row views. Each row is inflated
 * once and given a BackUpViewHolder in its tag. Every call, for a fresh or a recycled row, rebinds
 * that holder to the ItemData at the given position.
 */
package com.miravo.QuranBible;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class BackupRestoreAdapter extends ArrayAdapter {


    Activity activity;
    List items;

    public BackupRestoreAdapter(Activity activity, List items) {
        super(activity, R.layout.adapter_backup_restore, items);
        this.items = items;
        this.activity = activity;
    }


    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        final ItemData data = (ItemData) getItem(position);
        BackUpViewHolder rowHolder;
        // Android passes null when no recycled row is available. Otherwise the tag set here
        // earlier is reused, so every row's tag must hold a BackUpViewHolder.
        if (null == v) {
            v = BibleQuranApp.layoutInflater.inflate(R.layout.adapter_backup_restore, parent, false);

            rowHolder = new BackUpViewHolder(this, v);
            v.setTag(rowHolder);
        } else {
            rowHolder = (BackUpViewHolder) v.getTag();
        }


        rowHolder.bind(this, data, position);
        return v;
    }


}
