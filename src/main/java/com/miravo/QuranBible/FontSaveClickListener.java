/*
 * Saves the Quran font settings to the private "Prefs" preferences and confirms with a toast. It
 * stores the font name from settingActivity.arabicFontName, the size parsed from sizeView's text
 * and the hide-Arabic flag, then closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

class FontSaveClickListener implements View.OnClickListener {
    final FontSettingsClickListener owner;
    final TextView sizeView;
    final Dialog dialog;

    FontSaveClickListener(FontSettingsClickListener owner, TextView sizeView, Dialog dialog) {
        this.owner = owner;
        this.sizeView = sizeView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("QURAN_FONT_TYPE",
                owner.settingActivity.arabicFontName);
        // sizeView must hold a plain integer such as "18". Any other text makes Integer.valueOf
        // throw before apply, so nothing is saved and the dialog stays open.
        editor.putInt("QURAN_FONT_SIZE",
                Integer.valueOf(sizeView.getText().toString()));
        editor.putBoolean("HIDDEN_ARABIC",
                owner.settingActivity.hideArabicVerses);
        // apply writes to disk in the background, but later reads of the same preferences already
        // see the new values.
        editor.apply();

        BibleQuranApp.showToast(BibleQuranApp.currentActivity,
                owner.settingActivity.getString(R.string.msg_font_change));

        dialog.dismiss();
    }
}
