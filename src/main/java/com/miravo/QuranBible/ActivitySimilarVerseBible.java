/*
 * Lists the verses found for a Bible address passed in the launching Intent, with a header that
 * shows how many were found. onCreate reads the address, its user-defined form, the verse number
 * and an optional list position from the extras. It then queries the database manager and shows
 * the results through a SimilarVerseAdapter. The chapter description combines the static
 * ActivitySure.sureNo and sureName with the verse number, and is built in one of two forms
 * depending on BibleQuranApp.language. Billing results with request code 1101 go to the main
 * activity's billingHelper, and all other results go to the superclass.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ActivitySimilarVerseBible  extends BaseActivity {
    public ListView verseList;
    private ArrayAdapter verseAdapter;
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Only request code 1101 is passed to the main activity's billingHelper, and such a result
        // never reaches the superclass. Every other code goes to super.onActivityResult.
        if (requestCode == 1101) {
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.miravo.QuranBible.R.layout.activity_similar_verse_bible);
        ViewGroup layout=(ViewGroup)findViewById(com.miravo.QuranBible.R.id.Root);
        TextView txtVerseDesc=(TextView)findViewById(com.miravo.QuranBible.R.id.txtVerseMainDesc);
        TextView txtHeader=(TextView)findViewById(com.miravo.QuranBible.R.id.txtHeader);
        ImageView mainVerse=(ImageView)findViewById(com.miravo.QuranBible.R.id.imgShowMainVerse);
        ArrayList results = new ArrayList();

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, layout);
        verseList = (ListView) findViewById(com.miravo.QuranBible.R.id.lstVerse);
        // The Intent must carry extras: getExtras() is used without a check, and both address
        // strings are passed straight to getVersesByAddress.
        String bibleAddress = getIntent().getExtras().getString("bibleAddress");
        String bibleAddressUserDef = getIntent().getExtras().getString("bibleAddressUserDef");
        // A value of -1 means no position was supplied. In that case the list keeps its default
        // scroll instead of being moved to a row.
        int curVersePosition = getIntent().getExtras().getInt("curVersePosition", -1);
        results = BibleQuranApp.databaseManager.getVersesByAddress(bibleAddress,bibleAddressUserDef);
        // Only the exact code "fa" takes this branch. Here the sura number, the verse number and
        // the result count go through BibleQuranApp.toArabicDigits, and the labels are built from
        // escaped characters. Every other language uses the English labels below.
        if (BibleQuranApp.language.equals("fa")) {
            txtVerseDesc.setText(" \u0633\u0648\u0631\u0647 " + BibleQuranApp.toArabicDigits(ActivitySure.sureNo + "") + " ( " + ActivitySure.sureName + " ) | \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits(getIntent().getExtras().getInt("verseNo") + ""));
            txtHeader.setText("\u0622\u06cc\u0627\u062a \u0645\u0631\u062a\u0628\u0637 ( "+ BibleQuranApp.toArabicDigits(results.size() + "") + " )");
        }
        else{
            // Bundle.getInt returns 0 when the key is missing, so a missing verseNo shows as verse
            // 0. For example, three results give the header "Similar Verses ( 3 )".
            txtVerseDesc.setText("Chapter " + ActivitySure.sureNo + " ( " + ActivitySure.sureName + " ) | verse " + getIntent().getExtras().getInt("verseNo"));
            txtHeader.setText("Similar Verses ( " + results.size() + " )");
        }
        verseAdapter = new SimilarVerseAdapter(results);
        verseList.setAdapter(verseAdapter);
        verseAdapter.notifyDataSetChanged();
        // This runs after the adapter is set, so the row at that position already exists to scroll
        // to.
        if (curVersePosition != -1) verseList.setSelection(curVersePosition);

        // One listener instance serves both the image and the description, so a tap on either one
        // behaves the same way.
        ShowMainVerseClickListener showMainVerseListener = new ShowMainVerseClickListener(this);
        mainVerse.setOnClickListener(showMainVerseListener);
        txtVerseDesc.setOnClickListener(showMainVerseListener);

    }
    @Override
    public void onResume(){
        BibleQuranApp.currentActivity=this;
        super.onResume();
    }
}
