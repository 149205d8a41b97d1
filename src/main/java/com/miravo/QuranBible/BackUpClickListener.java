/*
 * Backup-screen click handler: backupDatabase returns the row for the new copy, which is appended
 * to the shared rows list before the activity's adapter is told to refresh.
 */
package com.miravo.QuranBible;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

/**
 * The "new backup" row of the backup screen: copies the user database into the backup folder and
 * adds the new backup to the rows the list shows.
 */
class BackUpClickListener implements View.OnClickListener {
    final ActivityBackUpRestore activity;
    final ArrayList<ItemData> rows;

    BackUpClickListener(ActivityBackUpRestore activity, ArrayList<ItemData> rows) {
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public void onClick(View v) {
        // On any failure nothing is added and only a log is written.
        try {
            rows.add(BibleQuranApp.databaseManager.backupDatabase());
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("error backup", e.toString());
        }
    }
}
