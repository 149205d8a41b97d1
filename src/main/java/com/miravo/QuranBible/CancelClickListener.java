package com.miravo.QuranBible;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    CancelClickListener(BookmarkRemoveState state) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only cancels the dialog; no bookmark is removed.
        dialogInterface.cancel();
    }
}
