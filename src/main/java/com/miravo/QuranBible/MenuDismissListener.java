package com.miravo.QuranBible;

import android.content.DialogInterface;

class MenuDismissListener implements DialogInterface.OnDismissListener {
    final NewNoteDialog data;
    final OpenVerseDialogClickListener owner;

    MenuDismissListener(OpenVerseDialogClickListener owner, NewNoteDialog data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.verse.position = data.noteId;
        owner.owner.verse.comment=data.noteText;
        owner.owner.owner.adapter.notifyDataSetChanged();
    }
}
