/*
 * Shows the chapters of one book, with a Persian or English header and per-chapter verse counts
 * from getChapterVerseCounts. The book id comes from the bookID extra and is kept in the static
 * bookId. Request code 1101 results go to the billing helper. On resume, a finished multi-select
 * pick closes this screen without clearing multiSelect, so a screen resumed next that checks the
 * same two flags, such as ActivityBible, can close too.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ActivityBook extends BaseActivity {
    private ArrayAdapter adapter;
    public static Integer bookId=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
        TextView txtHeader=(TextView)findViewById(R.id.txtHeader);
        // getExtras() must not be null: the starting intent has to carry the extras, and a missing
        // bookID reads as 0.
        String bookNameFa=getIntent().getExtras().getString("bookNameFa");
        String bookNameEn=getIntent().getExtras().getString("bookNameEn");
        bookId=getIntent().getExtras().getInt("bookID");

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);

        // In Persian, book 5 shows as "5" in Arabic-Indic digits before the Persian name;
        // otherwise the header is "5 - " followed by the English name.
        if(BibleQuranApp.language.equals("fa"))
            txtHeader.setText(""+BibleQuranApp.toArabicDigits(""+bookId)+" - "+bookNameFa);
        else
            txtHeader.setText(bookId +" - "+bookNameEn);

        // The empty list is overwritten by the database result two lines down.
        ArrayList<ChapterInfo> rows=new ArrayList<>();
        ListView lstChapters=(ListView)findViewById(R.id.lstChapters);
        rows=BibleQuranApp.databaseManager.getChapterVerseCounts(bookId);
        adapter = new ChapterAdapter(rows);
        lstChapters.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        if (requestCode == 1101) {
            // Pass on the activity result to the helper for handling
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        }

        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        BibleQuranApp.currentActivity = this;

        super.onResume();

        // pickFinished and multiSelect are static flags of VerseListAdapter, set outside this
        // screen.
        if(VerseListAdapter.pickFinished && VerseListAdapter.multiSelect)
            BibleQuranApp.currentActivity.finish();
    }
}
