/*
 * Click listener that only dismisses the given dialog; the NoteFontDialogOpener passed to the
 * constructor is not kept.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {


    final Dialog dialog;

    CloseDialogListener(NoteFontDialogOpener outerInstance, Dialog dialog) {

        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
