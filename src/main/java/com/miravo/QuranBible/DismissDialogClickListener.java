/*
 * Click handler that closes the dialog it was built with; the FontDialogOpenListener argument is
 * accepted but not kept.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissDialogClickListener(FontDialogOpenListener parent, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
