/*
 * When the note dialog closes, copies the form's note id and text back onto the edited item and
 * tells the list adapter to redraw.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class QuranNoteDismissListener implements DialogInterface.OnDismissListener{

    final NewNoteDialog form;
    final ShowEditDialogListener owner;

    QuranNoteDismissListener(ShowEditDialogListener owner,final NewNoteDialog f){

        this.owner=owner;
        this.form=f;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        owner.item.noteId = form.noteId;
        owner.item.comment = form.noteText;
        // This runs on any dismissal, so the item takes whatever the form holds at that moment.
        owner.owner.owner.notifyDataSetChanged();

    }
}
