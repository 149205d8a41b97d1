/*
 * Asks for confirmation before deleting the backup at position, with owner.owner.activity as the
 * dialog's context. Yes goes to DeleteBackupListener, which receives this listener, and No goes to
 * CancelDialogListener2.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final BackUpViewHolder owner;
    final int position;

    DeleteClickListener(BackUpViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(owner.owner.activity);

        // set text messages

        myAlertDialog.setMessage(R.string.msg_delete);

        // The dialog is not cancelable, so back or an outside tap cannot close it; one of the two
        // buttons has to be pressed.
        myAlertDialog.setCancelable(false);


        myAlertDialog.setPositiveButton(R.string.lbl_Yes, new DeleteBackupListener(this));

        myAlertDialog.setNegativeButton(
                R.string.lbl_No, new CancelDialogListener2(this));

        myAlertDialog.create().show();
    }
}
