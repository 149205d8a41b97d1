/*
 * Writes the chosen note font and size to the Prefs shared preferences, confirms with a toast and
 * closes the dialog. The font name comes from the activity's noteFontName, which the row listeners
 * set.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

/**
 * OK button of the settings note-font dialog: saves NOTE_FONT_TYPE and NOTE_FONT_SIZE.
 */
class NoteFontApplyListener implements View.OnClickListener {
    final FontDialogOpenListener owner;
    final TextView fontSizeText;
    final Dialog dialog;

    NoteFontApplyListener(FontDialogOpenListener owner, TextView fontSizeText, Dialog dialog) {
        this.owner = owner;
        this.fontSizeText = fontSizeText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
        editor.putString("NOTE_FONT_TYPE", owner.activity.noteFontName);
        // The size is parsed from the label text. Integer.valueOf throws NumberFormatException
        // when the text is not a whole number, and that happens before anything is saved.
        editor.putInt("NOTE_FONT_SIZE", Integer.valueOf(fontSizeText.getText().toString()));
        // apply writes to disk in the background, but later reads of the same preferences see the
        // new values at once.
        editor.apply();
        BibleQuranApp.showToast(BibleQuranApp.currentActivity, owner.activity.getString(R.string.msg_font_change));
        dialog.dismiss();
    }
}
