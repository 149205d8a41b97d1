/*
 * Shows the holy books from getHolyBooks in a ListView and forwards billing results to the main
 * activity's billingHelper. It works with VerseListAdapter's static multiSelect and pickFinished
 * flags: a back press ends multi-select, and when a multi-select pick has finished, the screen
 * closes itself on resume and clears multiSelect.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ActivityBible extends BaseActivity {

    private ArrayAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible);
        ViewGroup Root = (ViewGroup) findViewById(R.id.Root);

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);
        ListView lstBooks=(ListView)findViewById(R.id.lstBooks);
        // The empty list is replaced at once by getHolyBooks' result.
        ArrayList<HolyBook> rows=new ArrayList<HolyBook>();
        rows=BibleQuranApp.databaseManager.getHolyBooks();
        adapter = new BookAdapter(rows);
        lstBooks.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Only request code 1101 goes to the billing helper; any other code falls through to the
        // base handling.
        if (requestCode == 1101) {
            // Pass on the activity result to the helper for handling
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        }

        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving this screen with back ends any multi-select still in progress.
        if(VerseListAdapter.multiSelect)
        {
            VerseListAdapter.multiSelect=false;
        }
    }

    @Override
    public void onResume() {
        BibleQuranApp.currentActivity = this;

        super.onResume();

        // currentActivity was set to this screen just above, so finish() closes this screen when a
        // multi-select pick is done; multiSelect is then cleared.
        if(VerseListAdapter.pickFinished && VerseListAdapter.multiSelect) {
            BibleQuranApp.currentActivity.finish();
            VerseListAdapter.multiSelect=false;
        }
    }

}
