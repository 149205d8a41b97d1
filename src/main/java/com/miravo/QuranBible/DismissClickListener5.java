/*
 * Closes the order-ID dialog without any other action; the BuyDialogClickListener passed in is not
 * stored.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

/**
 * The order-ID dialog's No button: closes the dialog passed to the constructor, nothing more.
 */
class DismissClickListener5 implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener5(BuyDialogClickListener owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
