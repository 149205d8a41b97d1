/*
 * When the note dialog is dismissed, copies its note id and text onto the verse reached through
 * the owner's menu listener. It then tells the adapter to redraw, so the list shows the current
 * note.
 */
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
        owner.menuListener.verse.noteId = data.noteId;
        owner.menuListener.verse.comment=data.noteText;
        owner.menuListener.owner.owner.notifyDataSetChanged();
    }
}
