/*
 * Yes button of the note delete dialog: removes the note row from the database, then the item from
 * the adapter's groups list, then redraws.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class DeleteNoteListener implements DialogInterface.OnClickListener {
    final DeleteNoteClickListener owner;

    DeleteNoteListener(DeleteNoteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Both arguments are read from groups at owner.position, so the note must be deleted before
        // that item is removed.
        BibleQuranApp.databaseManager.deleteNote(((VerseNote)owner.owner.groups.get(owner.position)).id, ((VerseNote)owner.owner.groups.get(owner.position)).checked);
        owner.owner.groups.remove(owner.position);
        // After the removal every group past position sits one index lower, so the list is redrawn
        // at once.
        owner.owner.notifyDataSetChanged();
    }
}
