/*
 * Opens a surah from the list. Surahs past number 5 need the ACCESS preference, and without it the
 * purchase dialog is shown instead. Otherwise ActivitySure starts with the surah number, both
 * names and the verse count.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class SureOpenListener implements View.OnClickListener {
    final SimpleRecord sure;
    SureOpenListener(SurahViewHolder holder, SimpleRecord sureRef) {
        this.sure = sureRef;
    }

    @Override
    public void onClick(View v) {
        // The preference is read on every click, so a purchase recorded later takes effect on the
        // next tap without rebuilding the list.
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0);
        boolean access = prefs.getBoolean("ACCESS", false);

        // Only the first five surahs open without ACCESS
        if (sure.number > 5 && !access) {
            BibleQuranApp.mainActivity.showPurchaseDialog();
            return;
        }

        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivitySure.class);
        intent.putExtra("sureNo", sure.number);
        intent.putExtra("sureName_Ar", sure.textFa);
        intent.putExtra("sureName_En", sure.textEn);
        // The verse count is passed along with the number and both names, so the next screen has
        // them with the intent.
        intent.putExtra("verseCount", sure.count);

        BibleQuranApp.currentActivity.startActivity(intent);
    }
}
