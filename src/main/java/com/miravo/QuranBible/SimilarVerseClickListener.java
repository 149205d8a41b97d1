/*
 * Opens the similar-verses screen for the verse whose menu was shown, passing its number, text and
 * both reference lists as extras, unless the chapter is behind the purchase gate.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class SimilarVerseClickListener implements View.OnClickListener {
    final VerseMenuOpener owner;
    final Dialog dialog;

    SimilarVerseClickListener(VerseMenuOpener outerInstance, Dialog dialog) {
        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        SharedPreferences settings = BibleQuranApp.appContext.getSharedPreferences("Prefs",Context.MODE_PRIVATE);
        boolean isPayed = settings.getBoolean("ACCESS", false);
        // The gate: chapters above 5 need the ACCESS flag that the purchase listeners save.
        // Chapter 6 without it shows the purchase dialog and leaves this dialog open; chapter 5
        // always opens the screen.
        if (owner.item.chapterNo>5 && !isPayed)
        {
            BibleQuranApp.mainActivity.showPurchaseDialog();
        } else {
            Intent i = new Intent(BibleQuranApp.currentActivity, ActivitySimilarVerseQuran.class);
            i.putExtra("verseNo",owner.item.verseNo);
            i.putExtra("verse",owner.item.verseText);
            i.putExtra("quranAddress",owner.item.quranRefs);
            i.putExtra("quranAddressUserDef",owner.item.customQuranRefs);
            BibleQuranApp.currentActivity.startActivity(i);
            dialog.dismiss();
        }
    }
}
