package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final MainMenuClickListener owner;
    final Dialog dialog;

    CancelDialogListener(MainMenuClickListener outerInstance,
                               Dialog dialog) {
        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.activity.showRateUsDialog();
        dialog.dismiss();
    }
}
