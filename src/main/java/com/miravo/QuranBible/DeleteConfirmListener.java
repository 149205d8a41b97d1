/*
 * Asks for a yes/no confirmation before a note is deleted from the verse menu. Yes goes to
 * DeleteBibleNoteListener and No to DismissDialogListener; both receive this listener, which holds
 * the menu dialog and its opener.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final VerseMenuOpener parent;
    final Dialog dialog;

    DeleteConfirmListener(VerseMenuOpener owner, Dialog dialogMenu) {
        this.parent = owner;
        this.dialog = dialogMenu;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BibleQuranApp.currentActivity);

        builder.setMessage(R.string.msg_delete);

        // Not cancelable, so back or an outside tap cannot close it without an answer.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.lbl_Yes, new DeleteBibleNoteListener(this));
        builder.setNegativeButton(R.string.lbl_No, new DismissDialogListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
