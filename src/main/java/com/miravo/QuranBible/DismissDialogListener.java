/*
 * When the button is clicked, dismisses the DeleteConfirmListener's dialog and also cancels the
 * dialog whose button was pressed.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener parent;

    DismissDialogListener(DeleteConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.dialog.dismiss();
        dialog.cancel();
    }
}
