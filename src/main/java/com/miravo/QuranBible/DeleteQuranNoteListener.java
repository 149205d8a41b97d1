/*
 * Deletes a Quran verse's note after confirmation: closes the verse menu, removes the note row,
 * clears the note from the verse and redraws the verse list.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class DeleteQuranNoteListener implements DialogInterface.OnClickListener {
    final DeleteQuranNoteConfirmListener owner;

    DeleteQuranNoteListener(DeleteQuranNoteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.dialog.dismiss();
        // The note is deleted using the current noteId, so this must run before noteId is
        // reset to -1.
        BibleQuranApp.databaseManager.deleteNote(owner.owner.verse.noteId, true);
        // noteId -1 and an empty comment leave the verse with no note.
        owner.owner.verse.noteId = -1;
        owner.owner.verse.comment = "";
        owner.owner.owner.owner.notifyDataSetChanged();
    }
}
