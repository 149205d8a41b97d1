package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final Dialog dialog;

    /**
     * The holder is accepted but not stored; closing needs only the dialog.
     */
    DialogDismissListener(FontOptionsHolder holder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        dialog.dismiss();
    }

}
