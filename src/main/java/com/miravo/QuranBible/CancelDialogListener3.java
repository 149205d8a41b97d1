/*
 * Cancels the dialog whose button was pressed; the DeleteAllClickListener argument is accepted but
 * not stored.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class CancelDialogListener3 implements DialogInterface.OnClickListener {
    CancelDialogListener3(DeleteAllClickListener owner) {}
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
