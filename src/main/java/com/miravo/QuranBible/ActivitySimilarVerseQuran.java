/*
 * Shows a list of verses found from two reference strings passed in the launching intent, under a
 * header naming the main verse. The book name and chapter come from the static fields of
 * ActivityChapter, and the verse number comes from the intent extras. Labels and digits switch to
 * Persian when BibleQuranApp.language is "fa". Tapping the header text or its image runs one
 * shared ShowMainVerseClickListener2. Activity results with request code 1101 go to the billing
 * helper on the main activity.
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

public class ActivitySimilarVerseQuran extends BaseActivity {


    /**
     * Built once in onCreate over the verses returned for the passed references; the list is not
     * reloaded afterwards.
     */
    private ArrayAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Only request code 1101 is handed to billingHelper; every other code takes the normal
        // AppCompatActivity path.
        if (requestCode == 1101) {
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_similar_verse_quran);

        ViewGroup pageRoot;
        pageRoot = (ViewGroup) findViewById(R.id.Root);
        TextView txtVerseMainDesc = (TextView) findViewById(R.id.txtVerseMainDesc);
        TextView txtVerseSimilarDesc = (TextView) findViewById(R.id.txtHeader);
        ImageView imgShowMainVerse = (ImageView) findViewById(R.id.imgShowMainVerse);
        ArrayList verses = new ArrayList<>();

        // Applies the app's main font to every view under the Root layout, so it runs after
        // setContentView.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, pageRoot);

        ListView vList = (ListView) findViewById(R.id.lstVerse);

        // Missing reference extras become empty strings. A missing curVersePosition becomes -1,
        // which later means "do not scroll".
        String quranRefs = getIntent().getExtras().getString("quranAddress", "");
        String userQuranRefs = getIntent().getExtras().getString("quranAddressUserDef", "");
        int curVersePosition = getIntent().getExtras().getInt("curVersePosition", -1);

        Log.i("similar1",quranRefs);
        Log.i("similar2",userQuranRefs);

        // Both the stored references and the user-defined references are passed together, and the
        // result replaces the empty list created above.
        verses = BibleQuranApp.databaseManager.getVersesByReference(quranRefs,userQuranRefs);

        if (BibleQuranApp.language.equals("fa"))
        {
            // For Persian, the chapter and verse numbers go through toArabicDigits; the English
            // branch prints them unchanged.
            txtVerseMainDesc.setText(ActivityChapter.bookNameFa + " | \u0641\u0635\u0644 " + BibleQuranApp.toArabicDigits(ActivityChapter.chapterId + "") + " | \u0622\u06cc\u0647 "+ BibleQuranApp.toArabicDigits(getIntent().getExtras().getInt("verseNo") + ""));
            txtVerseSimilarDesc.setText("\u0622\u06cc\u0627\u062a \u0645\u0631\u062a\u0628\u0637 ( " + BibleQuranApp.toArabicDigits(verses.size() + "") + " )");
        }else
        {
            txtVerseMainDesc.setText(ActivityChapter.bookNameEn + " | Chapter " + ActivityChapter.chapterId + " | verse " + getIntent().getExtras().getInt("verseNo"));
            // The count is the size of the list returned above; for example, four matches show
            // "Similar Verses ( 4 )".
            txtVerseSimilarDesc.setText("Similar Verses" + " ( " + verses.size() + " )");
        }



        adapter = new SimilarVerseAdapter2(verses);
        vList.setAdapter(adapter);

        // Called right after setAdapter so the list draws its rows.
        adapter.notifyDataSetChanged();

        // Scrolls only when the intent carried a position, so the default -1 leaves the list at
        // its top.
        if (curVersePosition != -1)
            vList.setSelection(curVersePosition);

        // A single listener instance serves both the image and the header text, so either tap has
        // the same effect.
        ShowMainVerseClickListener2 linkClickListener = new ShowMainVerseClickListener2(this);
        imgShowMainVerse.setOnClickListener(linkClickListener);
        txtVerseMainDesc.setOnClickListener(linkClickListener);


    }

    @Override
    public void onResume() {
        // currentActivity is updated on every resume, so code reading it sees this screen while it
        // is in front.
        BibleQuranApp.currentActivity = this;

        super.onResume();
    }




}
