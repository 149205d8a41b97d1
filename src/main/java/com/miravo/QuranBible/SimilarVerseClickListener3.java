/*
 * Child-click handler for the custom links list. It reads the CustomLink at the clicked position,
 * checks the ACCESS flag in the private "Prefs" file, and builds an intent for the sure or chapter
 * screen, or opens the purchase dialog instead. Every path returns true, marking the click as
 * handled.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * A tap on a linked verse of the custom links screen opens it: a Quran link in ActivitySure, a
 * Bible link in ActivityChapter, behind the same purchase gate as the bookmarks screen.
 */
class SimilarVerseClickListener3 implements ExpandableListView.OnChildClickListener {
    final CustomLinkAdapter adapter;

    /**
     * The activity argument is not stored.
     */
    SimilarVerseClickListener3(ActivityCustomLink activity, CustomLinkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id) {
        CustomLink link = (CustomLink) adapter.getChild(groupPosition, childPosition);
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        boolean hasAccess = prefs.getBoolean("ACCESS", false);
        Intent intent;
        if (link.isQuran) {
            // Without ACCESS only sures 1 to 5 open.
            if (link.sureNo > 5 && !hasAccess) {
                BibleQuranApp.mainActivity.showPurchaseDialog();
                return true;
            }
            intent = new Intent(BibleQuranApp.currentActivity, ActivitySure.class);
            intent.putExtra("sureNo", link.sureNo);
            // Persian mode passes the sure name under sureName_Ar; other languages pass the
            // English name under sureName_En, so only one of the two extras is set.
            if (BibleQuranApp.language.equals("fa")) {
                intent.putExtra("sureName_Ar", link.sureName);
            } else {
                intent.putExtra("sureName_En", link.sureNameEn);
            }
            // The verse count is looked up in the database for this sure rather than taken from
            // the link.
            intent.putExtra("verseCount", BibleQuranApp.databaseManager.getVerseCount(link.sureNo));
            intent.putExtra("curVersePosition", link.quranVerseNo);
        } else {
            // The Bible gate depends on the stored translation type, which defaults to FA1 in
            // Persian and KJV otherwise.
            String translateType = prefs.getString("BIBLE_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "KJV");
            // Without ACCESS, books above 5 are locked, except under "GRK", where the limit is 45.
            if (link.bookId > 5 && !translateType.equals("GRK") && !hasAccess
                    || link.bookId > 45 && translateType.equals("GRK") && !hasAccess) {
                BibleQuranApp.mainActivity.showPurchaseDialog();
                return true;
            }
            intent = new Intent(BibleQuranApp.currentActivity, ActivityChapter.class);
            intent.putExtra("bookID", link.bookId);
            intent.putExtra("chapterID", link.chapterNo);
            intent.putExtra("bookNameFa", link.bookTitle);
            intent.putExtra("bookNameEn", link.bookName);
            intent.putExtra("curVersePosition", link.verseNo);
        }
        BibleQuranApp.currentActivity.startActivity(intent);
        return true;
    }
}
