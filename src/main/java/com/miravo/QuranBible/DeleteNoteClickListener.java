/*
 * Asks the user to confirm deleting a note in the notes list. The dialog cannot be closed with
 * back or an outside tap, so only Yes (DeleteNoteListener) or No ends it.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.view.View;

class DeleteNoteClickListener implements View.OnClickListener {
    final NoteExpandableAdapter owner;
    final int position;

    DeleteNoteClickListener(NoteExpandableAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
        builder.setMessage(R.string.msg_delete);
        builder.setCancelable(false);
        // DeleteNoteListener reads position from this listener, so that index must still point at
        // the note when Yes is pressed.
        builder.setPositiveButton(R.string.lbl_Yes, new DeleteNoteListener(this));
        builder.setNegativeButton(R.string.lbl_No, new CancelClickListener(this));
        builder.create().show();
    }
}
