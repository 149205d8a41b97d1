/*
 * Handles the confirm button of a delete dialog. The bookmark at the holder's position is deleted
 * from the database by its id, then removed from the adapter's groups, and the list is refreshed.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class DeleteBookmarkListener implements DialogInterface.OnClickListener {

    final DeleteAllClickListener holder;

    DeleteBookmarkListener(DeleteAllClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read before the remove, which shifts later entries down one place.
        ItemState bookmark = (ItemState) holder.adapter.groups.get(holder.position);
        BibleQuranApp.databaseManager.deleteBookmark(bookmark.id);
        holder.adapter.groups.remove(holder.position);
        holder.adapter.notifyDataSetChanged();
    }

}
