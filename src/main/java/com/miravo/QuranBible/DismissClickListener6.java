/*
 * Closes the dialog it was built with when its view is tapped, and does nothing else.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DismissClickListener6 implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener6(AddBookmarkClickListener editDialog, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
