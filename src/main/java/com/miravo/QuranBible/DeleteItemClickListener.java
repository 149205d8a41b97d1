/*
 * Dialog handler that deletes one bookmark. It finds the record in the parent's contentMap through
 * the group and child positions stored on DeleteConfirmClickListener.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

import java.util.ArrayList;

class DeleteItemClickListener implements DialogInterface.OnClickListener {
    final DeleteConfirmClickListener confirmListener;

    DeleteItemClickListener(DeleteConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // groupIndex picks the group and childIndex the verse inside it.
        ArrayList<BookRecord> section = (ArrayList<BookRecord>) this.confirmListener.parent.contentMap.get(this.confirmListener.parent.groups.get(this.confirmListener.groupIndex));
        BookRecord item = section.get(this.confirmListener.childIndex);
        BibleQuranApp.databaseManager.deleteBookmark(item);
        // The record leaves the database first, then the in-memory list by the same index, and
        // notifyDataSetChanged redraws the list without it.
        section.remove(this.confirmListener.childIndex);
        this.confirmListener.parent.notifyDataSetChanged();
    }
}
