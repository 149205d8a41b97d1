package com.miravo.QuranBible;

import android.content.DialogInterface;

class DeleteBookmarkListener implements DialogInterface.OnClickListener {

    final DeleteAllClickListener holder;

    DeleteBookmarkListener(DeleteAllClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
        // The item is read before it is removed so its id can be deleted from the database. The
        // list is then updated and redrawn.
        Bookmark bookmark = (Bookmark) holder.owner.items.get(holder.index);
        BibleQuranApp.databaseManager.deleteBookmark(bookmark.id);
        holder.owner.items.remove(holder.index);
        holder.owner.notifyDataSetChanged();
    }

}
