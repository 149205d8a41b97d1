/*
 * Handles a tap on a book entry. It either opens ActivityBook for that book or shows the purchase
 * dialog instead, which happens when the book lies past the free range and the saved ACCESS flag
 * is false.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BookOpenListener implements View.OnClickListener {
    final HolyBook backup;

    BookOpenListener(BookItemHolder holder, HolyBook backup) {
        this.backup = backup;
    }

    public void onClick(View view) {
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0);
        boolean access = prefs.getBoolean("ACCESS", false);
        String defaultCode = BibleQuranApp.language.equals("fa") ? "FA1" : "KJV";
        String biblePath = prefs.getString("BIBLE_TRANSLATE_TYPE", defaultCode);
        // With ACCESS false, book 6 under KJV triggers the purchase dialog but opens under GRK,
        // where only books from 46 up are gated.
        if ((this.backup.number > 5 && !biblePath.equals("GRK") && !access) || (this.backup.number > 45 && biblePath.equals("GRK") && !access)) {
            BibleQuranApp.mainActivity.showPurchaseDialog();
        } else {
            Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityBook.class);
            intent.putExtra("bookNameFa", this.backup.bookName);
            intent.putExtra("bookNameEn", this.backup.englishName);
            intent.putExtra("bookID", this.backup.number);
            BibleQuranApp.currentActivity.startActivity(intent);
        }
    }
}
