/*
 * Dialog button handler that only cancels the dialog; the DeleteConfirmClickListener argument is
 * not kept.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class CancelDialogClickListener2 implements DialogInterface.OnClickListener {
    CancelDialogClickListener2(DeleteConfirmClickListener listener) {}

    @Override
    public void onClick(DialogInterface dialog, final int id) {
        dialog.cancel();
    }
}
