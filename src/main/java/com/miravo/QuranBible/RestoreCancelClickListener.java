/*
 * Dismiss-only button handler; the owner argument is accepted but not stored.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

/**
 * "No" button of the restore confirmation; it cancels the dialog without restoring anything.
 */
class RestoreCancelClickListener implements DialogInterface.OnClickListener {
    RestoreCancelClickListener(RestoreConfirmListener owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel also fires any cancel listener set on the dialog, which dismiss would not.
        dialog.cancel();
    }
}
