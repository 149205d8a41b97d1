/*
 * Saves the Latin font choice from the font dialog to Prefs. It then refreshes the activity's
 * adapter so visible rows redraw with the new font, shows a confirmation toast and closes the
 * dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

class LatinFontSaveListener2 implements View.OnClickListener {
    final LatinFontDialogClickListener owner;
    final TextView sizeInput;
    final Dialog dialog;

    LatinFontSaveListener2(LatinFontDialogClickListener ownerRef, TextView inputRef, Dialog dialogRef) {
        owner = ownerRef;
        sizeInput = inputRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor =
                BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();

        editor.putString("LATIN_FONT_TYPE", owner.owner.activity.latinFontChoice);
        // The size label has to hold digits only; otherwise Integer.valueOf throws before apply,
        // nothing is saved and the dialog stays open.
        editor.putInt("LATIN_FONT_SIZE", Integer.valueOf(sizeInput.getText().toString()));
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();

        // Both calls run so that the list first rebinds its rows and is then invalidated, which
        // redraws text in the new font and size.
        owner.owner.activity.adapter.notifyDataSetChanged();
        owner.owner.activity.adapter.notifyDataSetInvalidated();

        BibleQuranApp.showToast(BibleQuranApp.currentActivity, owner.owner.activity.getString(R.string.msg_font_change));
        dialog.dismiss();
    }
}
