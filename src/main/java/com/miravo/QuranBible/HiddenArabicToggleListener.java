/*
 * Flips the chapter screen's hide-Arabic flag and persists it under HIDDEN_ARABIC in Prefs. It
 * then closes the menu dialog and tells the screen's adapter to redraw.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class HiddenArabicToggleListener implements View.OnClickListener {
    final ChapterMenuClickListener2 owner;
    final Dialog dialog;

    HiddenArabicToggleListener(ChapterMenuClickListener2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.activity.arabicHidden = ! owner.activity.arabicHidden;
        // show/hide arabic text for current chapter
        // save current arabic show and hide
        SharedPreferences prefs = BibleQuranApp.appContext.
                getSharedPreferences("Prefs",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit(); // Save arabic option
        editor.putBoolean("HIDDEN_ARABIC", owner.activity.arabicHidden);
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value, so a reread right after sees it.
        editor.apply();
        dialog.dismiss();
        // The refresh comes after the write, so an adapter that rereads Prefs during
        // notifyDataSetChanged, as QuranVerseAdapter does, picks up the new flag.
        owner.activity.adapter.notifyDataSetChanged();
    }
}
