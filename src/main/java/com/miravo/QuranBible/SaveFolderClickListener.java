/*
 * Save button of a bookmark folder edit dialog. It writes the new name and color to the database,
 * copies them onto the in-memory folder, refreshes the list and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

class SaveFolderClickListener implements View.OnClickListener {
    final BookMarkLongClickListener owner;
    final ItemState folder;
    final EditText input;
    final ImageView colorView;
    final Dialog dialog;

    SaveFolderClickListener(BookMarkLongClickListener owner, ItemState folder, EditText input, ImageView colorView, Dialog dialog) {
        this.owner = owner;
        this.folder = folder;
        this.input = input;
        this.colorView = colorView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The color id is parsed from the color view's tag, so that tag must hold an integer
        // string or Integer.valueOf throws NumberFormatException.
        BibleQuranApp.databaseManager.updateBookmark(this.folder.id, this.input.getText().toString(), Integer.valueOf(this.colorView.getTag().toString()));
        this.folder.name = this.input.getText().toString();
        this.folder.colorId = Integer.valueOf(this.colorView.getTag().toString());
        ((BookmarkAdapter2) this.owner.adapter).refresh();
        this.dialog.dismiss();
    }
}
