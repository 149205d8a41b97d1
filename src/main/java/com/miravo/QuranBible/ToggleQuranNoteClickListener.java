/*
 * Menu action that flips whether notes are shown in the Quran chapter view. It saves the new value
 * and redraws the list, then closes the menu.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ToggleQuranNoteClickListener implements View.OnClickListener{

    final Dialog dialog;
    final ChapterMenuClickListener2 parent;
    ToggleQuranNoteClickListener(ChapterMenuClickListener2 chapterHolder, Dialog dialog) {

        parent = chapterHolder;
        this.dialog=dialog;
    }

    @Override
    public void onClick(final View v) {
        parent.activity.showNotes = !parent.activity.showNotes;

        SharedPreferences sharedPref = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("SHOW_NOTE_QURAN", parent.activity.showNotes);
        // apply() writes in the background. The in-memory flag is already flipped, so the refresh
        // below uses the new value straight away.
        editor.apply();

        parent.activity.adapter.notifyDataSetChanged();

        dialog.dismiss();

    }
}
