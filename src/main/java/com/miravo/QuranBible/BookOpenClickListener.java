/*
 * Opens the chapter screen for a tapped verse record and passes its ids and book names as intent
 * extras. If the stored ACCESS flag and the chosen Bible translation put that chapter outside the
 * free range, the purchase dialog is shown instead.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BookOpenClickListener implements View.OnClickListener {
    final VerseRecord item;

    BookOpenClickListener(VerseViewHolder holder, VerseRecord item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        boolean access = preferences.getBoolean("ACCESS", false);
        String translateType = preferences.getString("BIBLE_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "KJV");
        // Without ACCESS, GRK allows chapterNo up to 45 and any other translation only up to 5.
        // For example, chapterNo 10 opens under GRK but shows the purchase dialog under KJV.
        if ((item.chapterNo <= 5 || translateType.equals("GRK") || access) && (item.chapterNo <= 45 || !translateType.equals("GRK") || access)) {
            Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityChapter.class);
            intent.putExtra("bookID", item.chapterNo);
            intent.putExtra("chapterID", item.verseIndex);
            intent.putExtra("bookNameFa", item.persianBookName);
            intent.putExtra("bookNameEn", item.englishBookName);
            intent.putExtra("curVersePosition", item.verseNo);
            BibleQuranApp.currentActivity.startActivity(intent);
        } else {
            BibleQuranApp.mainActivity.showPurchaseDialog();
        }
    }
}
