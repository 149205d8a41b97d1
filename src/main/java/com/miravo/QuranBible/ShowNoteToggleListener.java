/*
 * Toggles note display in the chapter view. The flag is flipped, saved as SHOW_NOTE_BIBLE in
 * "Prefs", and the adapter is told to redraw its rows before the menu dialog closes.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ShowNoteToggleListener implements View.OnClickListener {

    final ChapterMenuClickListener owner;
    final Dialog dialog;

    ShowNoteToggleListener(ChapterMenuClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        owner.chapter.showNotes = !owner.chapter.showNotes;
        SharedPreferences appPrefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putBoolean("SHOW_NOTE_BIBLE", owner.chapter.showNotes);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the click never waits on storage.
        editor.apply();
        owner.chapter.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

}
