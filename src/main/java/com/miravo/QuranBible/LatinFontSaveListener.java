/*
 * Save button of the Latin font dialog. It writes the font name chosen on the settings screen and
 * the size shown in the label to Prefs as LATIN_FONT_TYPE and LATIN_FONT_SIZE. It then shows a
 * confirmation toast and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

class LatinFontSaveListener implements View.OnClickListener {
    final LatinFontDialogListener owner;
    final TextView fontSizeText;
    final Dialog dialog;

    LatinFontSaveListener(LatinFontDialogListener listener, TextView fontSizeText,
                                 Dialog dialog) {
        this.owner = listener;
        this.fontSizeText = fontSizeText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = BibleQuranApp.appContext.
                getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LATIN_FONT_TYPE",
                owner.settings.latinFontName);
        // The size is parsed back from the label's text, so the label must hold only digits, such
        // as "18". Any other text throws NumberFormatException before apply runs, so nothing is
        // saved.
        int fontSize = Integer.valueOf(fontSizeText.getText().toString());
        editor.putInt("LATIN_FONT_SIZE", fontSize);
        editor.apply();
        BibleQuranApp.showToast(BibleQuranApp.currentActivity,
                owner.settings.
                        getString(R.string.msg_font_change));

        dialog.dismiss();
    }
}
