package com.miravo.QuranBible;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    CancelClickListener(DeleteNoteClickListener state) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only cancels the dialog; no note is removed.
        dialogInterface.cancel();
    }
}
