/*
 * Opens a sura in ActivitySure when its row is tapped, sending the number from verseNo, both
 * names, the verse count and bookId as the starting position, unless ACCESS is missing.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class SureOpenClickListener implements View.OnClickListener {
    final VerseRecord2 sure;

    SureOpenClickListener(SureListHost host, VerseRecord2 sure) {
        this.sure = sure;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        boolean hasAccess = prefs.getBoolean("ACCESS", false);
        // Without ACCESS, sura numbers above 5 show the purchase dialog instead; e.g. verseNo 6 is
        // blocked while 5 opens.
        if (sure.verseNo.intValue() > 5 && !hasAccess) {
            BibleQuranApp.mainActivity.showPurchaseDialog();
        } else {
            Intent intent = new Intent(BibleQuranApp.currentActivity, ActivitySure.class);
            intent.putExtra("sureNo", sure.verseNo);
            intent.putExtra("sureName_Ar", sure.sureNameAr);
            intent.putExtra("sureName_En", sure.sureNameEn);
            intent.putExtra("verseCount", BibleQuranApp.databaseManager.getVerseCount(sure.verseNo.intValue()));
            // Here bookId carries the verse position to start at.
            intent.putExtra("curVersePosition", sure.bookId);
            BibleQuranApp.currentActivity.startActivity(intent);
        }
    }
}
