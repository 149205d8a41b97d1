/*
 * Deletes a Bible verse's note once the user confirms, clears the note from the verse item and
 * redraws the verse list.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class  DeleteBibleNoteListener implements DialogInterface.OnClickListener{

    final DeleteConfirmListener owner;

    DeleteBibleNoteListener(DeleteConfirmListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        owner.dialog.dismiss();
        // false marks this as a Bible note; the Quran delete path passes true.
        BibleQuranApp.databaseManager.deleteNote(owner.parent.item.noteId,false);
        // -1 and an empty text leave the item pointing at no note row.
        owner.parent.item.noteId=-1;
        owner.parent.item.verseNote="";
        owner.parent.owner.verseAdapter.notifyDataSetChanged();

    }
}
