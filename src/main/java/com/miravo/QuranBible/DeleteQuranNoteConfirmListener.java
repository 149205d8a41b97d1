/*
 * Opens the confirmation for deleting a Quran verse's note from the verse menu. Yes goes to
 * DeleteQuranNoteListener, which also closes the verse menu dialog kept here.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

class DeleteQuranNoteConfirmListener implements View.OnClickListener {
    final VerseMenuClickListener owner;
    final Dialog dialog;

    DeleteQuranNoteConfirmListener(VerseMenuClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the current activity from BibleQuranApp, not on a context held by
        // this listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(BibleQuranApp.currentActivity);
        builder.setMessage(R.string.msg_delete);
        // With cancel turned off, Yes and No are the only ways to close it.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.lbl_Yes, new DeleteQuranNoteListener(this));
        builder.setNegativeButton(R.string.lbl_No, new CancelDialogClickListener(this));
        builder.create().show();
    }
}
