/*
 * Copies the note id and text from a closed note dialog back onto the verse item, then refreshes
 * the verse list. It runs on every dismissal, so the item takes the dialog's values whether or not
 * the note changed.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

/**
 * After dismiss, pulls edited note from the dialog and updates the model + adapter.
 */
class VerseDismissListener implements DialogInterface.OnDismissListener {

    final NoteClickListener owner;
    final NewNoteDialog item;

    VerseDismissListener(final NoteClickListener owner, final NewNoteDialog item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.item.noteId = item.noteId;
        owner.owner.item.verseNote = item.noteText;
        owner.owner.owner.verseAdapter.notifyDataSetChanged();
    }
}
