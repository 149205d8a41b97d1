package com.miravo.QuranBible;

import android.content.DialogInterface;

class RemoveBookmarkClickListener implements DialogInterface.OnClickListener {
    final BookmarkRemoveState owner;

    RemoveBookmarkClickListener(BookmarkRemoveState owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Both arguments are read from items at owner.position, so the note must be deleted before
        // that item is removed.
        BibleQuranApp.databaseManager.deleteNote(((VerseSettings)owner.adapter.items.get(owner.position)).verseNo, ((VerseSettings)owner.adapter.items.get(owner.position)).checked);
        owner.adapter.items.remove(owner.position);
        owner.adapter.notifyDataSetChanged();
    }
}
