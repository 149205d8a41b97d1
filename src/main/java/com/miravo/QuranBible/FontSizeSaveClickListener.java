/*
 * Saves the font chosen in the translation font dialog and the size shown in its label to the
 * Prefs store. It then refreshes the chapter's verse adapter so the rows redraw, shows a
 * confirmation toast and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

class FontSizeSaveClickListener implements View.OnClickListener {
    final TextView fontSizeLabel;
    final Dialog dialog;
    final TranslationFontDialogOpener parent;

    FontSizeSaveClickListener(TranslationFontDialogOpener parent, TextView fontSizeLabel, Dialog dialog) {
        this.parent = parent;
        this.fontSizeLabel = fontSizeLabel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Saves the chapter's translationFont under the LATIN_FONT_TYPE key.
        editor.putString("LATIN_FONT_TYPE", parent.owner.chapter.translationFont);
        // The size label must hold a plain decimal integer such as "18". Any other text throws
        // NumberFormatException before apply runs.
        editor.putInt("LATIN_FONT_SIZE", Integer.valueOf(fontSizeLabel.getText().toString()));
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // values when the redraw below is triggered.
        editor.apply();

        // The adapter is told to redraw only after the new values are stored.
        parent.owner.chapter.adapter.notifyDataSetChanged();
        parent.owner.chapter.adapter.notifyDataSetInvalidated();

        BibleQuranApp.showToast(BibleQuranApp.currentActivity, parent.owner.chapter.getString(R.string.msg_font_change));
        dialog.dismiss();
    }
}
