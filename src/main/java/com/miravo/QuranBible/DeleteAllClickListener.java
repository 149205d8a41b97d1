/*
 * Opens a Yes/No alert that cannot be cancelled, showing the delete-all message on
 * adapter.activity. Yes is handled by DeleteBookmarkListener and No by CancelDialogListener3; each
 * of them is given this listener.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.view.View;

class DeleteAllClickListener
        implements View.OnClickListener
{

    final BookmarkAdapter2 adapter;
    final int position;

    DeleteAllClickListener(BookmarkAdapter2 adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setMessage(R.string.msg_deleteAll);
        // Back presses and taps outside do not close the alert, so only Yes or No can end it.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.lbl_Yes, new DeleteBookmarkListener(this));
        builder.setNegativeButton(R.string.lbl_No, new CancelDialogListener3(this));
        builder.create().show();
    }
}
