/*
 * Dialog-button handler that cancels the dialog which raised the click, whichever button index
 * arrives, so any registered cancel listener also runs.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {


    DialogCancelListener2(DeleteAllClickListener2 deleteAllClickListener2) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();

    }

}
