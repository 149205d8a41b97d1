/*
 * Lists backup files from the database manager in a ListView. The same rows list goes to both the
 * BackupRestoreAdapter and the listener on the new-backup row. onResume redraws the list from that
 * list.
 */
package com.miravo.QuranBible;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ActivityBackUpRestore extends BaseActivity {
    ArrayAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_restore);
        ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
        ViewGroup lytNewBackUp=(ViewGroup)findViewById(R.id.lytNewBackUp);

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);
        ArrayList<ItemData> rows;

        ListView lstBackUp=(ListView)findViewById(R.id.lstBackUp);
        // The rows list is handed on below, not copied, so the adapter and BackUpClickListener
        // share one list.
        rows= BibleQuranApp.databaseManager.listBackupFiles();
        adapter = new BackupRestoreAdapter(this,rows);
        lstBackUp.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lytNewBackUp.setOnClickListener(new BackUpClickListener(this,rows));



    }

    @Override
    public void onResume() {
        BibleQuranApp.currentActivity = this;

        super.onResume();
        // Redraws the list on return so changes made to the shared rows list are shown; adapter is
        // set in onCreate, which runs before onResume.
        adapter.notifyDataSetChanged();
    }
}
