/*
 * Save button of the note font dialog. It stores the chosen note font name and the size in the
 * label to Prefs under NOTE_FONT_TYPE and NOTE_FONT_SIZE. It then refreshes the activity's list so
 * rows pick up the new font, shows a toast and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

class NoteFontSaveListener implements View.OnClickListener {
    final NoteFontDialogClickListener owner;
    final TextView fontSizeText;
    final Dialog dialog;

    NoteFontSaveListener(NoteFontDialogClickListener owner,
                                TextView fontSizeText, Dialog dialog) {
        this.owner = owner;
        this.fontSizeText = fontSizeText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = BibleQuranApp.appContext.
                getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NOTE_FONT_TYPE",
                owner.parent.activity.noteFontChoice);
        // Parsed from the label text, so a non-numeric label throws NumberFormatException before
        // anything is applied.
        int fontSize = Integer.valueOf(fontSizeText.getText().toString());
        editor.putInt("NOTE_FONT_SIZE", fontSize);
        editor.apply();
        // Both notifications come after apply, so an adapter that rereads Prefs on refresh sees
        // the new values. Invalidation also tells the list that its current data is no longer
        // valid.
        owner.parent.activity.adapter.notifyDataSetChanged();
        owner.parent.activity.adapter.notifyDataSetInvalidated();
        BibleQuranApp.showToast(BibleQuranApp.currentActivity,
                owner.parent.activity.
                        getString(R.string.msg_font_change));

        dialog.dismiss();
    }
}
