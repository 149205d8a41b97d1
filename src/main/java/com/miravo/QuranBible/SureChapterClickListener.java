/*
 * Child-click handler for the search result list. It reads the BookRecord at the clicked position
 * and, based on its selected flag, opens the sure or chapter screen or the purchase dialog. The
 * record's fields carry the address: endVerse holds the sure number, page the book id, count the
 * chapter, startVerse the verse position, and title, subtitle and text the names. Every path
 * returns true.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * A search result opens its verse as BookmarkChildClickListener opens a bookmarked one, with the
 * same purchase gate, and passes the searched text as highLightText so the verse screen marks it.
 */
class SureChapterClickListener implements ExpandableListView.OnChildClickListener {
    final SearchResultRunnable owner;
    final BookmarkAdapter2 adapter;

    SureChapterClickListener(SearchResultRunnable owner, BookmarkAdapter2 adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public boolean onChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id) {
        // selected is set for Quran results (translation or Arabic) and not for Bible ones.
        BookRecord verse = (BookRecord) adapter.getChild(groupPosition, childPosition);
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        boolean hasAccess = prefs.getBoolean("ACCESS", false);
        Intent intent;
        if (verse.selected) {
            // Without ACCESS only suras 1 to 5 open.
            if (verse.endVerse.intValue() > 5 && !hasAccess) {
                BibleQuranApp.mainActivity.showPurchaseDialog();
                return true;
            }
            intent = new Intent(BibleQuranApp.currentActivity, ActivitySure.class);
            intent.putExtra("sureNo", verse.endVerse);
            // title is passed in both cases, only under different extra keys.
            if (BibleQuranApp.language.equals("fa")) {
                intent.putExtra("sureName_Ar", verse.title);
            } else {
                intent.putExtra("sureName_En", verse.title);
            }
            intent.putExtra("verseCount", BibleQuranApp.databaseManager.getVerseCount(verse.endVerse.intValue()));
        } else {
            // The default type is FA1 in Persian and KJV otherwise, as on the custom links screen.
            String translateType = prefs.getString("BIBLE_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "KJV");
            // Without ACCESS, books above 5 are blocked (above 45 under "GRK").
            if (verse.page.intValue() > 5 && !translateType.equals("GRK") && !hasAccess
                    || verse.page.intValue() > 45 && translateType.equals("GRK") && !hasAccess) {
                BibleQuranApp.mainActivity.showPurchaseDialog();
                return true;
            }
            intent = new Intent(BibleQuranApp.currentActivity, ActivityChapter.class);
            intent.putExtra("bookID", verse.page);
            intent.putExtra("chapterID", verse.count);
            intent.putExtra("bookNameFa", verse.subtitle);
            intent.putExtra("bookNameEn", verse.text);
        }
        // The verse position and highlight are added after either branch has built its intent.
        intent.putExtra("curVersePosition", verse.startVerse);
        // The highlight is read from the search field at click time through
        // owner.owner.parent.searchText, so it is the field's current text.
        intent.putExtra("highLightText", owner.owner.parent.searchText.getText().toString());
        BibleQuranApp.currentActivity.startActivity(intent);
        return true;
    }
}
