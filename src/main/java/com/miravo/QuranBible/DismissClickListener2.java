/*
 * Closes the given dialog when clicked; the FontSettingsClickListener argument is ignored and only
 * the dialog is kept.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener2(FontSettingsClickListener owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
