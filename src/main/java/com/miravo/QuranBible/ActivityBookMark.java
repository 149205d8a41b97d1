/*
 * Shows bookmark folders as the groups of an expandable list, with their bookmarked verses as
 * children. Each folder from getBookmarkFolders is paired, through its id, with its Quran and
 * Bible verses in a LinkedHashMap. The folder list and the map go to BookmarkAdapter2. Child
 * clicks and long presses get listeners that hold that same adapter.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityBookMark extends BaseActivity {
    ArrayList<ItemState> bookMarks=new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Only request code 1101 goes to the billing helper; other codes take the base handling.
        if (requestCode == 1101) {
            // Pass on the activity result to the helper for handling
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        }

        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
        TextView txtHeader=(TextView)findViewById(R.id.txtHeader);


        BibleQuranApp.applyMainFont(ActivityBookMark.this, Root);
        // Replaces the empty list created when the field was set up.
        bookMarks=BibleQuranApp.databaseManager.getBookmarkFolders();

        // LinkedHashMap keeps the groups in the order getBookmarkFolders returned them, matching the
        // bookMarks list handed to the adapter.
        Map<ItemState, List<BookRecord>> hashmap = new LinkedHashMap<>();

        // Each folder costs two database queries, both run before the list is shown.
        for(int i=0;i<bookMarks.size();i++)
        {
            ArrayList<BookRecord> lst=new ArrayList<BookRecord>();

            // Quran verses come first and Bible verses after; a bookmark with neither still gets
            // an empty group.
            lst.addAll(BibleQuranApp.databaseManager.getBookmarkedQuranVerses(bookMarks.get(i).id));
            lst.addAll(BibleQuranApp.databaseManager.getBookmarkedBibleVerses(bookMarks.get(i).id));
            Log.i("vvvvv",""+lst.size());
            hashmap.put(bookMarks.get(i), lst);
        }

        ExpandableListView expandableListView=(ExpandableListView)findViewById(R.id.expandLstBookMark);

        // The map was filled with the very objects in bookMarks, so looking up a group by its list
        // entry finds its children.
        BookmarkAdapter2 listAdapter = new BookmarkAdapter2(this, bookMarks, hashmap);
        expandableListView.setAdapter(listAdapter);

        expandableListView.setOnChildClickListener(new BookmarkChildClickListener(this,listAdapter));
        expandableListView.setOnItemLongClickListener(new BookMarkLongClickListener(this,listAdapter));
    }

    @Override
    public void onResume() {
        // Registers this screen as the app-wide current activity; nothing else is refreshed on
        // return.
        BibleQuranApp.currentActivity = this;

        super.onResume();

    }
}
