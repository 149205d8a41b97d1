/*
 * Dismisses the given dialog on click; the LatinFontDialogListener passed to the constructor is
 * not kept.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
    final Dialog dialog;

    DismissDialogListener2(LatinFontDialogListener dialogListener, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
