/*
 * When the note dialog closes, copies its noteId and noteText onto the owner's info and refreshes
 * verseAdapter so the list shows the note as last edited.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class ReadDismissListener implements DialogInterface.OnDismissListener {
    final ShowDetailDialogClickListener owner;
    final NewNoteDialog item;
    ReadDismissListener(ShowDetailDialogClickListener owner, NewNoteDialog item) {
        this.owner = owner;
        this.item = item;
    }
    @Override
    public void onDismiss(DialogInterface arg0) {
        owner.info.noteId = item.noteId;
        owner.info.verseNote = item.noteText;
        owner.owner.verseAdapter.notifyDataSetChanged();
    }
}
