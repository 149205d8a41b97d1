package com.miravo.QuranBible;

import android.content.DialogInterface;

/**
 * The write-permission "ask again" button: asks for write-storage permission again.
 */
class DialogOkClickListener implements DialogInterface.OnClickListener {
    final StoragePermissionDialogListener listener;

    DialogOkClickListener(StoragePermissionDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.requestWriteStorage();
    }
}
