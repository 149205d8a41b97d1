/*
 * Save button of the note font dialog. It stores the chosen note font and size in the shared Prefs
 * file, then redraws the activity's list so rows built from those keys use them.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

class FontSizeSaveListener implements View.OnClickListener {
    final NoteFontDialogOpener owner;
    final TextView fontSizeView;
    final Dialog dialog;

    FontSizeSaveListener(NoteFontDialogOpener outerInstance, TextView fontSizeView,Dialog dialog) {
        this.owner = outerInstance;
        this.fontSizeView = fontSizeView;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        android.content.SharedPreferences settings = BibleQuranApp.appContext.getSharedPreferences("Prefs",Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = settings.edit();
        editor.putString("NOTE_FONT_TYPE", owner.owner.activity.noteFont);
        // The size comes from the label's text, so the label must hold a plain integer. For "20"
        // this stores 20; non-numeric text throws before apply runs.
        editor.putInt("NOTE_FONT_SIZE", Integer.valueOf(fontSizeView.getText() + ""));
        editor.apply();

        owner.owner.activity.adapter.notifyDataSetChanged();
        owner.owner.activity.adapter.notifyDataSetInvalidated();
        BibleQuranApp.showToast(BibleQuranApp.currentActivity,owner.owner.activity.getString(R.string.msg_font_change));

        dialog.dismiss();
    }
}
