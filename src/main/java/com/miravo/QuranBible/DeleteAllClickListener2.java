/*
 * On a tap, asks for confirmation in a yes/no dialog on the adapter's activity that cannot be
 * cancelled by back or outside taps. Yes goes to DeleteCustomLinksListener and no goes to
 * DialogCancelListener2; both are given this listener, which carries the adapter and the index.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.view.View;

class DeleteAllClickListener2 implements View.OnClickListener {
    final CustomLinkAdapter owner;
    final int index;

    DeleteAllClickListener2(CustomLinkAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(owner.activity);
        dialog.setMessage(R.string.msg_deleteAll);
        dialog.setCancelable(false);
        dialog.setPositiveButton(R.string.lbl_Yes,
            new DeleteCustomLinksListener(this));
        dialog.setNegativeButton(R.string.lbl_No, new DialogCancelListener2(this));
        AlertDialog alert = dialog.create();
        alert.show();
    }
}
