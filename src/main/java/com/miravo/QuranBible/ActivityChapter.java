/*
 * Shows one chapter of a Bible book as a verse list and keeps the chapter's ids and book names in
 * static fields. In multi-select mode it marks the verses of this chapter that VerseListAdapter
 * already holds and shows the OK and Cancel link bar. On resume it adds Quran verses picked
 * through QuranVerseAdapter to the customQuranRefs of the highlighted verse. loadTranslation swaps
 * in the Bible database for another translation code and reloads the verses. If that database
 * cannot be read, downloadTranslation offers a download in a dialog whose yes-button starts
 * DatabaseDownloadListener. The check-mark helpers update the translation and font checks, whose
 * image views must be bound before those helpers run.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

public class ActivityChapter extends BaseActivity {
    /**
     * highlightedVerse is a 1-based verse number; onResume finds the row with that verseNo.
     */
    public static Integer chapterId=0,bookId=0,highlightedVerse=0;
    /**
     * Static, so each onCreate overwrites them; loadTranslation reads bookNameEn when it reloads
     * the chapter.
     */
    public static String bookNameFa="",bookNameEn="";
    /**
     * Holds a VerseListAdapter; loadTranslation replaces it with a new one for the new verse list.
     */
    ArrayAdapter adapter;
    /**
     * showSelectedTranslation, resetTranslationChecks and uncheckAllFonts call methods on these
     * views, so each must be assigned before any of those methods runs.
     */
    ImageView checkAsv,checkNiv,checkEsv,checkRsv,checkKjv,checkAr1,checkAr2,checkFa1,checkFa2,checkFr1,checkFr2,checkGer,checkIta,checkRus,checkEsp,checkChn,checkHin,checkInd,checkKor,checkMal,checkTur,checkUrd,checkHeb,checkGrk,checkFont1,checkFont2,checkFont3,checkFont4,checkFont5,checkFont6,checkFont7,checkFont8,checkFont9,checkFont10,checkFont11;
    ViewGroup lytOK,lytCancel,layout_CustomLink;
    ListView lstVerse;
    /**
     * Row i holds the verse with verseNo i+1, which the multi-select marking in onCreate relies
     * on; onResume edits rows in place.
     */
    public  ArrayList<VerseRecord> verses=new ArrayList<VerseRecord>();
    TextView txtVerseCount,txtSelectedVerseCount,txtLabelSelectedVerseCount;
    boolean onlyRelatedVerses=false,showNotes=true;
    /**
     * translationCode starts empty, which matches no branch in showSelectedTranslation;
     * loadTranslation sets it after a successful switch.
     */
    String translationFont="",translationCode="",noteFont="";
    int translationFontSize=16,noteFontSize=16;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);

        lstVerse = (ListView) findViewById(R.id.lstVerse);
        TextView txtChapterNo=(TextView)findViewById(R.id.txtChapterNo);
        TextView txtBookName=(TextView)findViewById(R.id.txtBookName);
        txtVerseCount=(TextView)findViewById(R.id.txtVerseCount);
        txtSelectedVerseCount=(TextView)findViewById(R.id.txtSelectedVerseCount);
        txtLabelSelectedVerseCount=(TextView)findViewById(R.id.txtLabelSelectedVerseCount);
        lytOK=(ViewGroup)findViewById(R.id.lytOK);
        lytCancel=(ViewGroup)findViewById(R.id.lytCancel);
        layout_CustomLink=(ViewGroup)findViewById(R.id.layout_CustomLink);
        ImageView imgMenu=(ImageView)findViewById(R.id.imgMenu);


        // A missing highLightText becomes "" and a missing curVersePosition becomes 0, which skips
        // the scroll below.
        bookNameFa=getIntent().getExtras().getString("bookNameFa");
        bookNameEn=getIntent().getExtras().getString("bookNameEn");
        bookId=getIntent().getExtras().getInt("bookID");
        chapterId =getIntent().getExtras().getInt("chapterID");
        String highLightText=getIntent().getExtras().getString("highLightText","");
        int curVersePosition=getIntent().getExtras().getInt("curVersePosition");

        // Both branches load the same verses and differ only in labels and in using Arabic-Indic
        // digits.
        if(BibleQuranApp.language.equals("fa"))
        {
            txtBookName.setText(BibleQuranApp.toArabicDigits(""+bookId)+" - "+bookNameFa);
            txtChapterNo.setText(" فصل "+BibleQuranApp.toArabicDigits(""+chapterId));
            verses=BibleQuranApp.databaseManager.getBibleVerses(bookNameEn,bookId, chapterId);
            // The count shown is the verseNo of the last row, not the list size, so getBibleVerses must
            // return at least one verse or get() throws.
            txtVerseCount.setText(" ( "+BibleQuranApp.toArabicDigits( verses.get(verses.size() - 1).verseNo+" آیه ")+" )");
            // selectedVerses is a static list, so this counts picks from every chapter visited,
            // not only this one.
            txtSelectedVerseCount.setText(" ( "+BibleQuranApp.toArabicDigits(VerseListAdapter.selectedVerses.size()+" آیه ")+" )");
            txtLabelSelectedVerseCount.setText("انتخاب شده :");
        }
        else
        {
            txtBookName.setText(bookId +" - "+bookNameEn);
            txtChapterNo.setText("chapter " + chapterId);
            verses=BibleQuranApp.databaseManager.getBibleVerses(bookNameEn,bookId, chapterId);
            txtVerseCount.setText(" ( "+ verses.get(verses.size() - 1).verseNo+" )");
            txtLabelSelectedVerseCount.setText("Selected :");

            txtSelectedVerseCount.setText(" ( "+VerseListAdapter.selectedVerses.size()+" verse )");
        }

        // multiSelect is a static flag of VerseListAdapter, so a selection started in one chapter
        // carries into the next one opened.
        if(VerseListAdapter.multiSelect)
        {
            // Mark the verses of this chapter that are already in the multi-selection
            for(int i=0;i<VerseListAdapter.selectedVerses.size();i++)
            {
                // A stored selection counts as part of this chapter when its chapterNo equals
                // bookId and its verseIndex equals chapterId. Its verseNo, which is 1-based, then
                // gives the row to mark. equals, not ==, since Integers above 127 are not cached.
                if(VerseListAdapter.selectedVerses.get(i).chapterNo.equals(bookId) && VerseListAdapter.selectedVerses.get(i).verseIndex.equals(chapterId)) {
                    verses.get(VerseListAdapter.selectedVerses.get(i).verseNo - 1).isSelected = true;
                }
            }
                // The link bar with OK and Cancel is shown only while multi-select is on.
                layout_CustomLink.setVisibility(View.VISIBLE);
        }
        else
        {
            layout_CustomLink.setVisibility(View.GONE);
        }



        Log.i("vvv",""+verses.size());
        // searchTerm is assigned before setAdapter, so the first rows drawn already see it.
        adapter = new VerseListAdapter(verses);
        ((VerseListAdapter) adapter).searchTerm = highLightText;

        lstVerse.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // curVersePosition is 1-based: 12 selects row 11, the twelfth verse.
        if(curVersePosition>0)
            lstVerse.setSelection(curVersePosition-1);

        // Each listener gets this activity, so it can reach this screen's fields and methods.
        lytOK.setOnClickListener(new LinkVersesClickListener(this));
        lytCancel.setOnClickListener(new ChapterCancelClickListener(this));

        imgMenu.setOnClickListener(new ChapterMenuClickListener(this));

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

    /**
     * Called to refresh the count label after the selection changes; it counts the whole static
     * list, in Persian digits for "fa".
     */
    public void updateSelectedVerseCount() {
        if (BibleQuranApp.language.equals("fa")) {
            txtSelectedVerseCount.setText(" ( " + BibleQuranApp.toArabicDigits(VerseListAdapter.selectedVerses.size() + " آیه ") + " )");
        } else {
            txtSelectedVerseCount.setText(" ( " + VerseListAdapter.selectedVerses.size() + " verse )");
        }
    }

    @Override
    public void onResume() {
        BibleQuranApp.currentActivity = this;
        super.onResume();

        // Attach the verses picked in the verse adapter to the highlighted verse
        if(QuranVerseAdapter.pickFinished && QuranVerseAdapter.selectedVerses.size()>0) {

            // Builds one "verseNo>bookId, " (sura>verse) entry per picked verse. For example, verse
            // 255 of sura 2 and verse 3 of sura 1 give "2>255, 1>3, ".
            String selectedStr = "";
            // Each entry must be a VerseRecord2, or the cast throws ClassCastException.
            for (int i = 0; i < QuranVerseAdapter.selectedVerses.size(); i++) {
                selectedStr += ((VerseRecord2) QuranVerseAdapter.selectedVerses.get(i)).verseNo + ">" + ((VerseRecord2) QuranVerseAdapter.selectedVerses.get(i)).bookId + ", ";
            }

            // highlightedVerse is a verse number; find its row, which also works after the
            // "only linked verses" filter.
            int row = 0;
            while (verses.get(row).verseNo.intValue() != highlightedVerse) row++;

            // If the verse already has links, the new list, trailing separator included, goes in
            // front of the old text, giving "5>2, 7>3, " followed by the old text. Otherwise the
            // final ", " is cut and the list replaces customQuranRefs.
            if (verses.get(row).hasQuran) {
                // The scan above needs highlightedVerse to be a verseNo present in verses, or
                // get() runs past the end. The change is made only to the row in memory; this
                // method writes nothing to the database.
                verses.get(row).customQuranRefs = selectedStr + verses.get(row).customQuranRefs;
            } else {
                if(QuranVerseAdapter.selectedVerses.size()>0)
                    selectedStr = selectedStr.substring(0, selectedStr.length() - 2);
                verses.get(row).customQuranRefs = selectedStr;
            }

            // Inside this block the picked list is non-empty, so hasQuran ends up true.
            verses.get(row).hasQuran = QuranVerseAdapter.selectedVerses.size() > 0 || verses.get(row).hasQuran;

            // Clearing the picks and the finished-pick flag makes this block run only once per
            // selection.
            QuranVerseAdapter.selectedVerses.clear();
            QuranVerseAdapter.pickFinished = false;

        }
        // adapter is null only if onCreate has not set it; the redraw shows the new references.
        if (adapter!=null) {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Turns on the check that matches translationCode after turning all translation checks off. A
     * code with no match changes no mark, and the font checks are left alone. Every check view
     * must already be bound, since each branch touches them.
     */
    final void showSelectedTranslation()
    {

            // Codes are matched case-sensitively with equals, so "asv" matches no branch and
            // leaves every mark as it was.
            if (translationCode.equals("ASV")) {
                resetTranslationChecks();
                checkAsv.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("NIV")) {
                resetTranslationChecks();
                checkNiv.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("ESV")) {
                resetTranslationChecks();
                checkEsv.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("RSV")) {
                resetTranslationChecks();
                checkRsv.setImageResource(R.drawable.checkon);
            }
        else if (translationCode.equals("KJV")) {
            resetTranslationChecks();
            checkKjv.setImageResource(R.drawable.checkon);
        }
            else if (translationCode.equals("AR1")) {
                resetTranslationChecks();
                checkAr1.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("AR2")) {
                resetTranslationChecks();
                checkAr2.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("FA1")) {
                resetTranslationChecks();
                checkFa1.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("FA2")) {
                resetTranslationChecks();
                checkFa2.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("FR1")) {
                resetTranslationChecks();
                checkFr1.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("FR2")) {
                resetTranslationChecks();
                checkFr2.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("GER")) {
                resetTranslationChecks();
                checkGer.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("ITA")) {
                resetTranslationChecks();
                checkIta.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("RUS")) {
                resetTranslationChecks();
                checkRus.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("ESP")) {
                resetTranslationChecks();
                checkEsp.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("CHN")) {
                resetTranslationChecks();
                checkChn.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("HIN")) {
                resetTranslationChecks();
                checkHin.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("IND")) {
                resetTranslationChecks();
                checkInd.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("KOR")) {
                resetTranslationChecks();
                checkKor.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("MAL")) {
                resetTranslationChecks();
                checkMal.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("TUR")) {
                resetTranslationChecks();
                checkTur.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("URD")) {
                resetTranslationChecks();
                checkUrd.setImageResource(R.drawable.checkon);
            }
            else if (translationCode.equals("GRK")) {
                resetTranslationChecks();
                checkGrk.setImageResource(R.drawable.checkon);
            }else if (translationCode.equals("HEB")) {
                resetTranslationChecks();
                checkHeb.setImageResource(R.drawable.checkon);
            }
    }

    /**
     * Sets all 24 translation checks to the off image; the 11 font checks are left untouched.
     */
    final void resetTranslationChecks()
    {
                checkAsv.setImageResource(R.drawable.checkoff);
                checkNiv.setImageResource(R.drawable.checkoff);
                checkEsv.setImageResource(R.drawable.checkoff);
                checkRsv.setImageResource(R.drawable.checkoff);
        checkKjv.setImageResource(R.drawable.checkoff);
                checkAr1.setImageResource(R.drawable.checkoff);
                checkAr2.setImageResource(R.drawable.checkoff);
                checkFa1.setImageResource(R.drawable.checkoff);
                checkFa2.setImageResource(R.drawable.checkoff);
                checkFr1.setImageResource(R.drawable.checkoff);
                checkFr2.setImageResource(R.drawable.checkoff);
                checkGer.setImageResource(R.drawable.checkoff);
                checkIta.setImageResource(R.drawable.checkoff);
                checkRus.setImageResource(R.drawable.checkoff);
                checkEsp.setImageResource(R.drawable.checkoff);
                checkChn.setImageResource(R.drawable.checkoff);
                checkHin.setImageResource(R.drawable.checkoff);
                checkInd.setImageResource(R.drawable.checkoff);
                checkKor.setImageResource(R.drawable.checkoff);
                checkMal.setImageResource(R.drawable.checkoff);
                checkTur.setImageResource(R.drawable.checkoff);
                checkUrd.setImageResource(R.drawable.checkoff);
        checkHeb.setImageResource(R.drawable.checkoff);

            checkGrk.setImageResource(R.drawable.checkoff);
    }

    /**
     * Sets all 11 font checks to the off image and leaves the translation checks as they are.
     */
    final void uncheckAllFonts()
    {
        checkFont1.setImageResource(R.drawable.checkoff);
        checkFont2.setImageResource(R.drawable.checkoff);
        checkFont3.setImageResource(R.drawable.checkoff);
        checkFont4.setImageResource(R.drawable.checkoff);
        checkFont5.setImageResource(R.drawable.checkoff);
        checkFont6.setImageResource(R.drawable.checkoff);
        checkFont7.setImageResource(R.drawable.checkoff);
        checkFont8.setImageResource(R.drawable.checkoff);
        checkFont9.setImageResource(R.drawable.checkoff);
        checkFont10.setImageResource(R.drawable.checkoff);
        checkFont11.setImageResource(R.drawable.checkoff);
    }

    /**
     * The note font dialog's name for uncheckAllFonts: its checks are the same checkFont views.
     */
    final void resetFontChecks()
    {
        uncheckAllFonts();
    }

    /**
     * Switches the Bible text to the translation trCode. On success, the shared database manager
     * reads from dbBible_<trCode>.sqlite under dataPath, the chapter reloads into a new adapter,
     * and the code is saved. Any exception from opening through the refresh lands in the catch.
     * That branch deletes the file, shows a retry message and calls downloadTranslation for the
     * same code.
     */
    final void loadTranslation( final String trCode)
    {


            SQLiteDatabase db = null;
            try {
                // openOrCreateDatabase creates an empty file if none exists instead of failing at
                // this point; the probe fails on it before the new file replaces the shared handle.
                db = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbBible_" + trCode + ".sqlite",null);
                // The probe throws on a missing table or an unreadable file before bibleDb is
                // replaced; the cursor is closed at once since only the throw matters.
                db.rawQuery("select * from tblVerseBible where id = 1", null).close();
                // From here on, getBibleVerses on the shared database manager reads from this
                // handle.
                BibleQuranApp.databaseManager.bibleDb = db;
                verses = BibleQuranApp.databaseManager.getBibleVerses(bookNameEn, bookId, chapterId);
                adapter = new VerseListAdapter(verses);
                lstVerse.setAdapter(adapter);
                // The header count is refreshed for the newly loaded list.
                txtVerseCount.setText(" ( " + verses.size() + " )");

                translationCode = trCode;
                // The code is also kept in the "Prefs" file under BIBLE_TRANSLATE_TYPE. apply()
                // updates the in-memory preferences at once and writes to disk in the background.
                SharedPreferences.Editor editor = BibleQuranApp.appContext.getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                editor.putString("BIBLE_TRANSLATE_TYPE", translationCode);
                editor.apply();

                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                // The new translation database is unusable: drop it and offer a new download
                if (db != null) db.close();
                // The new file is closed before it is deleted; a fresh download is then
                // offered for the same code.
                BibleQuranApp.currentActivity.deleteDatabase(BibleQuranApp.dataPath + "dbBible_" + trCode + ".sqlite");
                BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_retry_downloadTranslation));
                downloadTranslation( trCode);
            }


    }

    /**
     * Offers to download the translation trCode. With no network it only shows a toast and
     * returns. Otherwise it shows a dialog built from activity_downloading. The no-button closes
     * it through CloseChapterMenuListener. The yes-button hands the waiting layout, text, progress
     * bar, dialog and code to DatabaseDownloadListener.
     */
    final void downloadTranslation( final String trCode)
    {

        if(!BibleQuranApp.isNetworkConnected())
        {

            BibleQuranApp.showToast(BibleQuranApp.currentActivity,this.getString(R.string.msg_internet_alarm));
            return;
        }

        final Dialog dialog;
        // The dialog belongs to currentActivity, which is this screen once onResume has run.
        dialog = new Dialog(BibleQuranApp.currentActivity);
        // requestFeature must come before setContentView, or Android throws when the feature is
        // requested after content was added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_downloading);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ViewGroup Root = (ViewGroup) dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);

        Button btnYes=(Button) dialog.findViewById(R.id.btnYes);
        Button btnNo=(Button) dialog.findViewById(R.id.btnNo);
        final ProgressBar prgWaiting=(ProgressBar)dialog.findViewById(R.id.prgWaiting);
        final TextView txtWaiting=(TextView)dialog.findViewById(R.id.txtWaiting);
        final ViewGroup lytWaiting=(ViewGroup)dialog.findViewById(R.id.lytWaiting);
        // Progress runs on a 0 to 100 scale, so a value of 40 fills 40 percent of the bar.
        prgWaiting.setMax(100);

        btnNo.setOnClickListener(new CloseChapterMenuListener(this,dialog));
        btnYes.setOnClickListener(new DatabaseDownloadListener(this,lytWaiting,trCode,dialog,txtWaiting,prgWaiting));

        dialog.show();
    }

}
