package com.miravo.QuranBible;

import android.content.DialogInterface;

class RemoveBookmarkClickListener implements DialogInterface.OnClickListener {
    final BookmarkRemoveState owner;

    RemoveBookmarkClickListener(BookmarkRemoveState owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Both arguments are read from groups at owner.position, so the note must be deleted before
        // that item is removed.
        BibleQuranApp.databaseManager.deleteNote(((VerseNote)owner.owner.groups.get(owner.position)).id, ((VerseNote)owner.owner.groups.get(owner.position)).checked);
        owner.owner.groups.remove(owner.position);
        owner.owner.notifyDataSetChanged();
    }
}
