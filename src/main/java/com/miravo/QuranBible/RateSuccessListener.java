/*
 * Sets SET_RATE to true in the "Prefs" store once the review task completes. The task result is
 * not inspected, so the flag is written whatever the outcome.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;

class RateSuccessListener implements com.google.android.play.core.tasks.OnCompleteListener {
    RateSuccessListener(ReviewRequestListener owner) {}
    @Override
    public void onComplete(com.google.android.play.core.tasks.Task task) {
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("SET_RATE", true);
        prefsEditor.apply();
    }
}
