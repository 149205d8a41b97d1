/*
 * Negative button for the delete-backup question: it cancels the dialog, and the
 * DeleteClickListener passed in is not kept.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    CancelDialogListener2(DeleteClickListener owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
