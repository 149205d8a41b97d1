/*
 * Closes the NewNoteDialog it was built with whenever the attached view is clicked, and saves
 * nothing.
 */
package com.miravo.QuranBible;

import android.view.View;

class CloseDialogClickListener2 implements View.OnClickListener {
    final NewNoteDialog dialog;

    CloseDialogClickListener2(NewNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
