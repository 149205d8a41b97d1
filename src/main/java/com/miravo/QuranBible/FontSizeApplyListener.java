/*
 * Saves the font choice and size picked in the Quran font dialog, refreshes the activity's list so
 * rows redraw with them, confirms with a toast and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

class FontSizeApplyListener implements View.OnClickListener {
    final QuranFontDialogClickListener owner;
    final TextView sizeView;
    final Dialog dialog;
    FontSizeApplyListener(QuranFontDialogClickListener owner, TextView sizeView, Dialog dialog) {
        this.owner = owner;
        this.sizeView = sizeView;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("QURAN_FONT_TYPE", owner.owner.activity.quranFontChoice);
        // The size is read back from the label text, so it must be a plain integer such as "18";
        // other text makes Integer.valueOf throw.
        prefsEditor.putInt("QURAN_FONT_SIZE", Integer.valueOf(sizeView.getText().toString()));
        prefsEditor.apply();
        owner.owner.activity.adapter.notifyDataSetChanged();
        owner.owner.activity.adapter.notifyDataSetInvalidated();

        BibleQuranApp.showToast(BibleQuranApp.currentActivity, owner.owner.activity.getString(R.string.msg_font_change));
        dialog.dismiss();
    }
}
