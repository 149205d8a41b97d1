/*
 * Cancel handler for the custom-link delete dialog; the constructor argument is not kept, so the
 * listener has no state.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

/**
 * No on the custom-link delete dialog: only cancels it.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {

    DialogCancelListener(DeleteConfirmListener3 deleteConfirmListener3) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // cancel also runs any cancel listener set on the dialog.
        dialogInterface.cancel();
    }
}
