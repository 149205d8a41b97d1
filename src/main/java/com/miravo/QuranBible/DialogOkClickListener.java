package com.miravo.QuranBible;

import android.content.DialogInterface;

/**
 * Every button that uses this listener opens the purchase dialog, because which is ignored.
 */
class DialogOkClickListener implements DialogInterface.OnClickListener {
    final StoragePermissionDialogListener listener;

    DialogOkClickListener(StoragePermissionDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.showPurchaseDialog();
    }
}
