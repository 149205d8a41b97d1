/*
 * Negative-button handler for the note-delete confirmation: it dismisses the owner's dialog, then
 * cancels the clicked confirmation dialog, so both close and nothing is deleted here.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final DeleteQuranNoteConfirmListener owner;

    CancelDialogClickListener(DeleteQuranNoteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.dialog.dismiss();
        dialogInterface.cancel();
    }
}
