/*
 * Opens the tapped bookmark from the expandable bookmark list, either as a sura in ActivitySure or
 * as a Bible chapter in ActivityChapter, after checking the ACCESS preference. The record's
 * selected flag picks the branch, and BookRecord fields mean different things per branch: endVerse
 * is the sura number in one, page the book ID in the other. Both branches pass startVerse as
 * curVersePosition and start the activity from currentActivity.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

class BookmarkChildClickListener implements ExpandableListView.OnChildClickListener {
    final ExpandableListAdapter adapter;

    /**
     * The activity argument is not kept; only the adapter is stored.
     */
    BookmarkChildClickListener(ActivityBookMark activity, ExpandableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id) {
        BookRecord bookmark = (BookRecord)adapter.getChild(groupPosition, childPosition);
        Intent intent;
        if (bookmark.selected) {
            boolean hasAccess = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0).getBoolean("ACCESS", false);
            // Without ACCESS, sura numbers above 5 show the purchase dialog and the click is
            // consumed; e.g. endVerse 6 is blocked while 5 opens.
            if (bookmark.endVerse.intValue() > 5 && !hasAccess) {
                BibleQuranApp.mainActivity.showPurchaseDialog();
                return true;
            }

            intent = new Intent(BibleQuranApp.currentActivity, ActivitySure.class);
            intent.putExtra("sureNo", bookmark.endVerse);
            // For language "fa" the title is sent as the Arabic sura name, otherwise as the
            // English one; only one of the two extras is set.
            if (BibleQuranApp.language.equals("fa")) {
                intent.putExtra("sureName_Ar", bookmark.title);
            } else {
                intent.putExtra("sureName_En", bookmark.title);
            }

            intent.putExtra("verseCount", BibleQuranApp.databaseManager.getVerseCount(bookmark.endVerse.intValue()));
        } else {
            SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            // The fallback translation is "FA1" for "fa" and "KJV" for any other language.
            String translateType = prefs.getString("BIBLE_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "KJV");
            boolean hasAccess = prefs.getBoolean("ACCESS", false);
            // Without ACCESS the free limit is book 5 for every translation except GRK, and book
            // 45 for GRK; e.g. book 10 is blocked under KJV but opens under GRK.
            if (bookmark.page.intValue() > 5 && !translateType.equals("GRK") && !hasAccess
                    || bookmark.page.intValue() > 45 && translateType.equals("GRK") && !hasAccess) {
                BibleQuranApp.mainActivity.showPurchaseDialog();
                return true;
            }

            intent = new Intent(BibleQuranApp.currentActivity, ActivityChapter.class);
            intent.putExtra("bookID", bookmark.page);
            // In this branch count holds the chapter, subtitle the Persian book name and text the
            // English one.
            intent.putExtra("chapterID", bookmark.count);
            intent.putExtra("bookNameFa", bookmark.subtitle);
            intent.putExtra("bookNameEn", bookmark.text);
        }

        intent.putExtra("curVersePosition", bookmark.startVerse);
        BibleQuranApp.currentActivity.startActivity(intent);
        // Every path that reaches an activity or the purchase dialog returns true, marking the
        // click handled.
        return true;
    }
}
