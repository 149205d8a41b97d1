/*
 * Opens the place a saved note points to when its row in the note list is tapped. Checked items
 * are Quran notes and open ActivitySure; unchecked ones are Bible notes and open ActivityChapter
 * with the stored book and chapter. Before opening, both branches read the ACCESS preference and
 * show the purchase dialog instead when the target lies past the free range.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;

class NoteChildClickListener implements ExpandableListView.OnChildClickListener {
    final ActivityNote activity;

    NoteChildClickListener(ActivityNote activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        Intent intent;
        VerseNote item = (VerseNote) activity.noteAdapter.getChild(groupPosition, childPosition);

        if (item.checked) {
            // Sure note selected
            SharedPreferences prefsCheck = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            boolean accessState = prefsCheck.getBoolean("ACCESS", false);

            // startFont is passed on as sureNo. Without ACCESS only values 1 to 5 open, so a
            // startFont of 6 shows the purchase dialog.
            if (item.startFont > 5 && !accessState) {
                // App is locked show the purchase dialog window then quit
                BibleQuranApp.mainActivity.showPurchaseDialog();
                // Returning true reports the click as handled even though nothing opens.
                return true;
            }

            intent = new Intent(BibleQuranApp.currentActivity, ActivitySure.class);
            intent.putExtra("sureNo", item.startFont);
            intent.putExtra(BibleQuranApp.language.equals("fa") ? "sureName_Ar" : "sureName_En"
                    , item.sureName);
            // The verse count for the sura is looked up from the database before launch.
            intent.putExtra("verseCount", BibleQuranApp.databaseManager.getVerseCount(item.startFont));
        } else {
            // Bible note selected
            SharedPreferences prefsCheck = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            // The saved Bible translation decides the free limit, with the same FA1/KJV default as
            // in the chapter menu when nothing is saved.
            String bibleTransType = prefsCheck.getString("BIBLE_TRANSLATE_TYPE",
                    BibleQuranApp.language.equals("fa") ? "FA1" : "KJV");
            // Without ACCESS, fontSize (sent as bookID) may be at most 5, or at most 45 when the
            // translation is GRK. For example, fontSize 40 opens under GRK but shows the purchase
            // dialog under KJV.
            boolean accessState = prefsCheck.getBoolean("ACCESS", false);

            // Check lock state before loading Bible
            if ((item.fontSize > 5 && !bibleTransType.equals("GRK") && !accessState)
                    || (item.fontSize > 45 && bibleTransType.equals("GRK") && !accessState)) {
                // App is locked show the purchase dialog window then quit
                BibleQuranApp.mainActivity.showPurchaseDialog();
                return true;
            }

            // Call ActivityChapter directly with stored data
            intent = new Intent(BibleQuranApp.currentActivity, ActivityChapter.class);

            // Pass verse data
            intent.putExtra("bookID", item.fontSize);
            intent.putExtra("chapterID", item.chapterNum);
            intent.putExtra("bookNameFa", item.persianBookName);
            intent.putExtra("bookNameEn", item.englishBookName);
        }
        // verseNum is the verse position in both branches.
        intent.putExtra("curVersePosition", item.verseNum);
        // Both branches launch from BibleQuranApp.currentActivity, not from the note activity held
        // in this listener.
        BibleQuranApp.currentActivity.startActivity(intent);
        return true;
    }
}
