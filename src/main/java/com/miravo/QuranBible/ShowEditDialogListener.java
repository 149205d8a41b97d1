/*
 * Opens a NewNoteDialog for the clicked verse record with its comment, note id, verse number and
 * book id, and attaches a QuranNoteDismissListener to it.
 */
package com.miravo.QuranBible;

import android.view.View;

//This class displays the note dialog when the user clicks on a verse.
class ShowEditDialogListener implements View.OnClickListener{

    final VerseRecord2 item;
    final VerseViewHolder2 owner;
    ShowEditDialogListener(VerseViewHolder2 owner,final VerseRecord2 item){

        this.owner=owner;
        this.item=item;
    }
    @Override
    public void onClick(View view) {

        // Records with bookId 0 get no dialog.
        if(item.bookId==0) return;

        final NewNoteDialog f = new  NewNoteDialog(BibleQuranApp.currentActivity, item.comment,true,item.noteId,item.verseNo,item.bookId,0,0,0);
        f.show();
        f.setOnDismissListener(new QuranNoteDismissListener(this,f));

    }
}
