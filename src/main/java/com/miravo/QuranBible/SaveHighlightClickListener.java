package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

class SaveHighlightClickListener implements View.OnClickListener {
    final BookMarkLongClickListener owner;
    final ItemState highlight;
    final EditText input;
    final ImageView colorView;
    final Dialog dialog;

    SaveHighlightClickListener(BookMarkLongClickListener owner, ItemState highlight, EditText input, ImageView colorView, Dialog dialog) {
        this.owner = owner;
        this.highlight = highlight;
        this.input = input;
        this.colorView = colorView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BibleQuranApp.databaseManager.updateBookmark(this.highlight.id, this.input.getText().toString(), Integer.valueOf(this.colorView.getTag().toString()));
        this.highlight.name = this.input.getText().toString();
        this.highlight.colorId = Integer.valueOf(this.colorView.getTag().toString());
        ((BookmarkAdapter2) this.owner.adapter).refresh();
        this.dialog.dismiss();
    }
}
