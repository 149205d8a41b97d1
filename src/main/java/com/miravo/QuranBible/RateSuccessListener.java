package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When called, stores SET_RATE as true in Prefs. The task argument is not read.
 */
class RateSuccessListener implements b.a.a.b.a.e.a_2 {
    RateSuccessListener(ReviewRequestListener owner) {}
    @Override
    public void a(b.a.a.b.a.e.e task) {
        SharedPreferences prefs = G.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("SET_RATE", true);
        prefsEditor.apply();
    }
}
