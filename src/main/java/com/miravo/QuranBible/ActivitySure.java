/*
 * Shows the verses of one sure in a list. For every sure except 1 and 9, an extra header row
 * holding a fixed Arabic string is put at index 0, so index n holds verse n; in sures 1 and 9,
 * verse n sits at index n - 1. onCreate reads the sure number, name, verse count and scroll
 * position from the intent and builds the list through databaseManager. loadTranslation swaps the
 * shared translation database and rebuilds the list, and it offers the download dialog again when
 * the file will not open. While QuranVerseAdapter.pickingForLink is set, verses already picked are
 * marked and the link bar is shown. onResume merges references picked in VerseListAdapter into the
 * row for selectedVerseNo.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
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

public class ActivitySure extends BaseActivity {


    ListView vList;
    /**
     * Replaced with a new QuranVerseAdapter each time the verses list is rebuilt, in onCreate and
     * in loadTranslation.
     */
    ArrayAdapter adapter;
    boolean showLinkedOnly = false;
    /**
     * Static, so it outlives this instance; onCreate overwrites it from the "sureNo" extra on each
     * launch.
     */
    public static int sureNo = 0;
    /**
     * Holds the Arabic or English name, depending on the language in effect when onCreate ran.
     */
    public static String sureName = "";
    TextView txtLabelSelectedVerseCount;
    TextView txtSelectedVerseCount;
    boolean arabicHidden = false;
    ViewGroup lytOK;
    ViewGroup lytCancel;
    /**
     * Shown only while verses are being picked for a link; otherwise set to GONE.
     */
    ViewGroup layout_CustomLink;
    boolean showNotes = true;

    /**
     * Verse number (not list index) of the verse whose menu was opened last; 0 is the bismillah
     * row.
     */
    public static int selectedVerseNo = 0;

    /**
     * One image per translation code handled in selectTranslationCheck; at most one of them shows
     * the "on" image after that method runs.
     */
    ImageView checkEn1;
    ImageView checkEn2;
    ImageView checkEn3;
    ImageView checkEn4;
    ImageView checkFa1;
    ImageView checkFa2;
    ImageView checkAzr;
    ImageView checkChn;
    ImageView checkEsp;
    ImageView checkFra;
    ImageView checkGer;
    ImageView checkHin;
    ImageView checkInd;
    ImageView checkIta;
    ImageView checkKor;
    ImageView checkKurd;
    ImageView checkMal1;
    ImageView checkMal2;
    ImageView checkRus1;
    ImageView checkRus2;
    ImageView checkSom;
    ImageView checkTur;
    ImageView checkUrd;
    ImageView checkUzb;
    ImageView checkEn5;
    ImageView checkEn6;
    ImageView checkEn7;

    /**
     * Reset together by clearItemChecks.
     */
    ImageView checkItem1;
    ImageView checkItem2;
    ImageView checkItem3;
    ImageView checkItem4;
    ImageView checkItem5;
    ImageView checkItem6;
    ImageView checkItem7;
    ImageView checkItem8;
    ImageView checkItem9;
    ImageView checkItem10;
    ImageView checkItem11;
    /**
     * Rows behind the adapter. Index 0 is the inserted header row, marked by bookId 0, for every
     * sure except 1 and 9.
     */
    ArrayList<VerseRecord2> verses = new ArrayList<>();
    /**
     * Code of the translation currently loaded, such as "EN1". It stays empty until
     * loadTranslation succeeds, and selectTranslationCheck marks nothing for an empty code.
     */
    String translationType = "";
    String quranFontChoice = "";

    int quranFontSizeChoice = 16;
    String latinFontChoice = "";

    int latinFontSizeChoice = 16;
    String noteFontChoice = "";
    int noteFontSizeChoice = 16;

    /**
     * Offers to download a translation file and shows its progress; it stops early with a toast
     * when there is no network.
     */
    final void showDownloadDialog(final String translationToDownload) {

        if(!BibleQuranApp.isNetworkConnected())
        {
            String text = getString(R.string.msg_internet_alarm);
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,text);
            return;
        }

        // Built on currentActivity rather than this, so it attaches to whichever screen last set
        // that field in onResume.
        final Dialog alertDialog = new Dialog(
                BibleQuranApp.currentActivity);


        // Android requires requestFeature before content is set, so this line must stay ahead of
        // setContentView.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.activity_downloading);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ViewGroup root;
        root = (ViewGroup) alertDialog.findViewById(R.id.Root);

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        Button btnYes = (Button) alertDialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) alertDialog.findViewById(R.id.btnNo);
        ProgressBar prgWaiting = (ProgressBar) alertDialog.findViewById(R.id.prgWaiting);
        TextView txtWaiting = (TextView) alertDialog.findViewById(R.id.txtWaiting);
        ViewGroup lytWaiting = (ViewGroup) alertDialog.findViewById(R.id.lytWaiting);


        // Progress given to prgWaiting runs from 0 to 100, so callers pass a percentage.
        prgWaiting.setMax(100);


        // The No button closes through DeclineDownloadListener, which is given the dialog to
        // dismiss.
        btnNo.setOnClickListener(new DeclineDownloadListener(this, alertDialog));


        // The Yes button's listener receives the waiting views, the translation code and the
        // dialog, so the download can report progress and close the dialog when it is done.
        btnYes.setOnClickListener(new ConfirmDownloadListener(this,lytWaiting,translationToDownload,alertDialog,txtWaiting,prgWaiting));


        alertDialog.show();


    }


    /**
     * Opens the file for one translation and rebuilds the list from it. For example, "EN1" opens
     * dataPath + "dbQuran_EN1.sqlite". If anything throws, the new file is closed and deleted, and the
     * download dialog is offered again.
     */
    final void loadTranslation(String translationType) {
        SQLiteDatabase db = null;
        try {
            // The new file is probed before it replaces the shared database handle, so a failed
            // load keeps the translation in use; after that every load through databaseManager
            // reads this file.
            db = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuran_" + translationType + ".sqlite", null);
            db.rawQuery("select * from tblVerseQuran where id = 1", null).close();
            BibleQuranApp.databaseManager.translationDb = db;

            verses = BibleQuranApp.databaseManager.getQuranVerses(sureNo);

            // Sures other than 1 and 9 get the bismillah as a separate first row
            if(sureNo != 1 && sureNo != 9) {
                // bookId 0 marks the inserted header row. After the insert at index 0, index n
                // holds the n-th verse of the sure.
                VerseRecord2 v1 = new VerseRecord2();

                v1.bookId = 0;

                    // The same fixed string is removed from the first verse below, so it appears
                    // only in this header row.
                    v1.arabicText = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";

                    v1.verseText = BibleQuranApp.databaseManager.getFirstVerseText();

                // Removes every occurrence of the header string from verse 1's Arabic text; if the
                // string is absent, the text is left unchanged.
                verses.get(0).arabicText = verses.get(0).arabicText.replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650", "");
                verses.add(0, v1);

            }

            // A new adapter is needed because verses now refers to a freshly loaded list, not the
            // one the old adapter holds.
            adapter = new QuranVerseAdapter(verses);
            vList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // These updates come after the list is rebuilt, so an exception earlier leaves the
            // field and the saved preference as they were.
            this.translationType = translationType;
            SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            // Saved under "QURAN_TRANSLATE_TYPE" in the private "Prefs" file, so the choice is
            // kept across launches.
            editor.putString("QURAN_TRANSLATE_TYPE", this.translationType);

            // apply() writes the change in the background and does not report failure.
            editor.apply();




        } catch (Exception ex) {
            // db is null when openOrCreateDatabase itself threw, so there is nothing to close in
            // that case.
            if (db != null) db.close();
            // Removes the file that failed, so the next download starts from nothing.
            BibleQuranApp.currentActivity.deleteDatabase(BibleQuranApp.dataPath + "dbQuran_" + translationType + ".sqlite");
            String text = BibleQuranApp.currentActivity.getString(R.string.msg_retry_downloadTranslation);
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,text);

            // Offers the same translation again. If the network is down, showDownloadDialog shows
            // only a toast and returns.
            showDownloadDialog(translationType);

        }

    }



    /**
     * Sets all eleven item check images to the "off" image.
     */
    final void clearItemChecks() {
        checkItem1.setImageResource(R.drawable.checkoff);
        checkItem2.setImageResource(R.drawable.checkoff);
        checkItem3.setImageResource(R.drawable.checkoff);
        checkItem4.setImageResource(R.drawable.checkoff);
        checkItem5.setImageResource(R.drawable.checkoff);
        checkItem6.setImageResource(R.drawable.checkoff);
        checkItem7.setImageResource(R.drawable.checkoff);
        checkItem8.setImageResource(R.drawable.checkoff);
        checkItem9.setImageResource(R.drawable.checkoff);
        checkItem10.setImageResource(R.drawable.checkoff);
        checkItem11.setImageResource(R.drawable.checkoff);

    }

    /**
     * Sets every translation check image to "off" before one is turned on.
     */
    final void clearTranslationChecks() {
        checkEn1.setImageResource(R.drawable.checkoff);
        checkEn2.setImageResource(R.drawable.checkoff);
        checkEn3.setImageResource(R.drawable.checkoff);
        checkEn4.setImageResource(R.drawable.checkoff);
        checkFa1.setImageResource(R.drawable.checkoff);
        checkFa2.setImageResource(R.drawable.checkoff);
        checkAzr.setImageResource(R.drawable.checkoff);
        checkChn.setImageResource(R.drawable.checkoff);
        checkEsp.setImageResource(R.drawable.checkoff);
        checkFra.setImageResource(R.drawable.checkoff);
        checkGer.setImageResource(R.drawable.checkoff);
        checkHin.setImageResource(R.drawable.checkoff);
        checkInd.setImageResource(R.drawable.checkoff);
        checkIta.setImageResource(R.drawable.checkoff);
        checkKor.setImageResource(R.drawable.checkoff);
        checkKurd.setImageResource(R.drawable.checkoff);
        checkMal1.setImageResource(R.drawable.checkoff);
        checkMal2.setImageResource(R.drawable.checkoff);
        checkRus1.setImageResource(R.drawable.checkoff);
        checkRus2.setImageResource(R.drawable.checkoff);
        checkSom.setImageResource(R.drawable.checkoff);
        checkTur.setImageResource(R.drawable.checkoff);
        checkUrd.setImageResource(R.drawable.checkoff);
        checkUzb.setImageResource(R.drawable.checkoff);
        checkEn5.setImageResource(R.drawable.checkoff);
        checkEn6.setImageResource(R.drawable.checkoff);
        checkEn7.setImageResource(R.drawable.checkoff);
    }

    /**
     * Each recognised code clears all translation checks and then turns one on; for example,
     * "RUS2" leaves only checkRus2 on. An unrecognised or empty code changes nothing.
     */
    final void selectTranslationCheck() {


        if (translationType.equals("EN1")) {
            clearTranslationChecks();
            checkEn1.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("EN2")) {
            clearTranslationChecks();
            checkEn2.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("EN3")) {
            clearTranslationChecks();
            checkEn3.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("EN4")) {
            clearTranslationChecks();
            checkEn4.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("EN5")) {
            clearTranslationChecks();
            checkEn5.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("EN6")) {
            clearTranslationChecks();
            checkEn6.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("EN7")) {
            clearTranslationChecks();
            checkEn7.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("FA1")) {
            clearTranslationChecks();
            checkFa1.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("FA2")) {
            clearTranslationChecks();
            checkFa2.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("AZR")) {
            clearTranslationChecks();
            checkAzr.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("CHN")) {
            clearTranslationChecks();
            checkChn.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("ESP")) {
            clearTranslationChecks();
            checkEsp.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("FRA")) {
            clearTranslationChecks();
            checkFra.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("GER")) {
            clearTranslationChecks();
            checkGer.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("HIN")) {
            clearTranslationChecks();
            checkHin.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("IND")) {
            clearTranslationChecks();
            checkInd.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("ITA")) {
            clearTranslationChecks();
            checkIta.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("KOR")) {
            clearTranslationChecks();
            checkKor.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("KURD")) {
            clearTranslationChecks();
            checkKurd.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("MAL1")) {
            clearTranslationChecks();
            checkMal1.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("MAL2")) {
            clearTranslationChecks();
            checkMal2.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("RUS1")) {
            clearTranslationChecks();
            checkRus1.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("RUS2")) {
            clearTranslationChecks();
            checkRus2.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("SOM")) {
            clearTranslationChecks();
            checkSom.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("TUR")) {
            clearTranslationChecks();
            checkTur.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("URD")) {
            clearTranslationChecks();
            checkUrd.setImageResource(R.drawable.checkon);
        } else if (translationType.equals("UZB")) {
            clearTranslationChecks();
            checkUzb.setImageResource(R.drawable.checkon);
        }

    }

    /**
     * Refreshes the count of picked verses held in QuranVerseAdapter.selectedVerses; for example,
     * three picks show " ( 3 verse )" in English.
     */
    public void updateSelectedCount()
    {
        if (BibleQuranApp.language.equals("fa"))
            txtSelectedVerseCount.setText(" ( " + BibleQuranApp.toArabicDigits( (QuranVerseAdapter.selectedVerses.size() + " \u0622\u06cc\u0647 ")) + " )");
        else txtSelectedVerseCount.setText(" ( " + QuranVerseAdapter.selectedVerses.size() + " verse )");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Only request code 1101 goes to billingHelper on the main activity; other codes use the
        // normal handling.
        if (requestCode == 1101) {
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sure);

        ViewGroup pageRoot;

        pageRoot = (ViewGroup) findViewById(R.id.Root);
        TextView txtSureName = (TextView) findViewById(R.id.txtSureName);
        TextView txtVerseCount = (TextView) findViewById(R.id.txtVerseCount);
        txtSelectedVerseCount = (TextView) findViewById(R.id.txtSelectedVerseCount);
        txtLabelSelectedVerseCount = (TextView) findViewById(R.id.txtLabelSelectedVerseCount);
        lytOK = (ViewGroup) findViewById(R.id.lytOK);
        lytCancel = (ViewGroup) findViewById(R.id.lytCancel);
        layout_CustomLink = (ViewGroup) findViewById(R.id.layout_CustomLink);
        ImageView imgMenu = (ImageView) findViewById(R.id.imgMenu);

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, pageRoot);

        // getInt gives 0 when "sureNo" is missing; the static field is reused by the rest of this
        // class.
        sureNo = getIntent().getExtras().getInt("sureNo");
        // A list index, not a verse number; it is adjusted for sures 1 and 9 before it is used to
        // scroll.
        int curVersePosition = getIntent().getExtras().getInt("curVersePosition");
        vList = (ListView) findViewById(R.id.lstVerse);

        if (BibleQuranApp.language.equals("fa")) {
            sureName = getIntent().getExtras().getString("sureName_Ar");
            txtSureName.setText((" \u0633\u0648\u0631\u0647  " + BibleQuranApp.toArabicDigits(sureNo + "") + " ( " + sureName) + " )");
            txtVerseCount.setText(BibleQuranApp.toArabicDigits(getIntent().getExtras().getInt("verseCount") + "") + " \u0622\u06cc\u0647 ");
            txtSelectedVerseCount.setText(" ( " + BibleQuranApp.toArabicDigits((QuranVerseAdapter.selectedVerses.size() + " \u0622\u06cc\u0647 ")) + " )");
            txtLabelSelectedVerseCount.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 :");
        } else {
            sureName = getIntent().getExtras().getString("sureName_En");
            txtSureName.setText("Chapter " + ActivitySure.sureNo + " ( " + sureName + " )");
            txtVerseCount.setText(" Verse " + getIntent().getExtras().getInt("verseCount"));
            txtLabelSelectedVerseCount.setText("Selected :");
            txtSelectedVerseCount.setText(" ( " + QuranVerseAdapter.selectedVerses.size() + " verse )");
        }
        // Defaults to empty, and it is passed to the adapter as searchText for highlighting.
        String highLightText = getIntent().getExtras().getString("highLightText", "");

        // Gets the rows for this sure; the header row, when added, goes before them.
        verses = BibleQuranApp.databaseManager.getQuranVerses(sureNo);


        // Sures other than 1 and 9 get the bismillah as a separate first row
        if (sureNo != 1 && sureNo != 9
                ) {
            VerseRecord2 v1 = new VerseRecord2();

            v1.bookId = 0;

                v1.arabicText = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";

                // The header's translation text comes from databaseManager, not from the fixed
                // string.
                v1.verseText = BibleQuranApp.databaseManager.getFirstVerseText();

            verses.get(0).arabicText = verses.get(0).arabicText.replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650", "");
            verses.add(0, v1);

        }
        // Mark verses of this sure that are already selected for linking
        if (QuranVerseAdapter.pickingForLink) {
            // In picked records, verseNo holds the sure number and bookId the verse number, so
            // only picks from this sure are marked.
            for (int i = 0; i < QuranVerseAdapter.selectedVerses.size(); i++)
                if (((VerseRecord2) QuranVerseAdapter.selectedVerses.get(i)).verseNo == sureNo) {
                    // Sures 1 and 9 have no inserted first row, so verse n sits at index n - 1.
                    int aya = ((VerseRecord2) QuranVerseAdapter.selectedVerses.get(i)).bookId;
                    // With a header row, verse 5 of sure 2 is at index 5; in sure 1, verse 5 is at
                    // index 4.
                    verses.get(sureNo == 1 || sureNo == 9 ? aya - 1 : aya).isSelected = true;
                }
            layout_CustomLink.setVisibility(View.VISIBLE);
        } else layout_CustomLink.setVisibility(View.GONE);

        adapter = new QuranVerseAdapter(verses);
        ((QuranVerseAdapter) adapter).searchText = highLightText;


        vList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Converts the incoming position for sures without a header row; a position of 3 scrolls
        // to index 2 in sure 9.
        if (sureNo == 1 || sureNo == 9)
            vList.setSelection(curVersePosition - 1);
        else vList.setSelection(curVersePosition);


        // OK runs LinkVerseListener and Cancel runs ExitClickListener, both bound to this
        // activity.
        lytOK.setOnClickListener(new LinkVerseListener(this));
        lytCancel.setOnClickListener(new ExitClickListener(this));
        // The menu listener is given txtVerseCount so it can change that label.
        imgMenu.setOnClickListener(new ChapterMenuClickListener2(this,txtVerseCount));


    }

    @Override
    public void onResume() {
        // Set before super.onResume so code that reads currentActivity, such as the download
        // dialog, uses this screen.
        BibleQuranApp.currentActivity = this;

        super.onResume();
        // Attach the references picked in the verse list to the selected verse
        if (VerseListAdapter.pickFinished && VerseListAdapter.selectedVerses.size() > 0) {
            Log.i("wwww3", "ok");
            String refs = "";
            for (int i = 0; i < VerseListAdapter.selectedVerses.size(); i++) {
                VerseRecord item = (VerseRecord) VerseListAdapter.selectedVerses.get(i);
                // Each pick adds "Book chapter:verse, "; for example, two picks give "John 3:16,
                // Luke 2:1, ".
                refs += item.englishBookName + " " + item.verseIndex + ":" + item.verseNo + ", ";
            }

            // selectedVerseNo is a verse number; find its row, which also works after the
            // "only linked verses" filter and in sures 1 and 9.
            int row = 0;
            while (verses.get(row).bookId != selectedVerseNo) row++;

            if (verses.get(row).hasBibleRefs) {
                // Existing references are kept after the new ones, and the trailing ", " becomes
                // the separator between them.
                verses.get(row).customBibleRefs = refs + verses.get(row).customBibleRefs;
            } else {
                if (VerseListAdapter.selectedVerses.size() > 0)
                    refs = refs.substring(0, refs.length() - 2);
                verses.get(row).customBibleRefs = refs;
            }

            verses.get(row).hasBibleRefs = VerseListAdapter.selectedVerses.size() > 0 || verses.get(row).hasBibleRefs;

            VerseListAdapter.selectedVerses.clear();
            VerseListAdapter.pickFinished = false;
        }

        // adapter is null only if onCreate did not reach its assignment; otherwise the list
        // redraws so the merged references show.
        if (adapter != null)
            adapter.notifyDataSetChanged();

    }



}
