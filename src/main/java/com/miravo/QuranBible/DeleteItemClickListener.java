package com.miravo.QuranBible;

import android.content.DialogInterface;

import java.util.ArrayList;

class DeleteItemClickListener implements DialogInterface.OnClickListener {
    final DeleteConfirmClickListener confirmListener;

    DeleteItemClickListener(DeleteConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // firstId picks the section key and secondId the position inside that section.
        ArrayList<BookRecord> section = (ArrayList<BookRecord>) this.confirmListener.owner.sections.get(this.confirmListener.owner.sectionKeys.get(this.confirmListener.firstId));
        BookRecord item = section.get(this.confirmListener.secondId);
        // The bookmark is deleted from the database before it is removed from the list, while the
        // item is still reachable by position.
        BibleQuranApp.databaseManager.deleteVerseBookmark(item);
        section.remove(this.confirmListener.secondId);
        // Refreshes the list only after both the database row and the list entry are gone.
        this.confirmListener.owner.notifyDataSetChanged();
    }
}
