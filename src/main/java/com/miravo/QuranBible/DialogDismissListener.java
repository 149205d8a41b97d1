package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final Dialog dialog;

    /**
     * The opener is accepted but not stored; closing needs only the dialog.
     */
    DialogDismissListener(TranslationFontDialogOpener dialogOpener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        dialog.dismiss();
    }

}
