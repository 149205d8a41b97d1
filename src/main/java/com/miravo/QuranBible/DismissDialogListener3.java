/*
 * Closes the given dialog when its view is clicked; only the dialog is kept, the owner argument is
 * dropped.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener {
    final Dialog dialog;
    DismissDialogListener3(QuranFontDialogClickListener owner, Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
