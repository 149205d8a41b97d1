/*
 * Dismisses the given dialog on click; the NoteFontDialogClickListener passed to the constructor
 * is not kept.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener2 implements View.OnClickListener {
    final Dialog dialog;

    CloseDialogListener2(NoteFontDialogClickListener dialogListener, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
