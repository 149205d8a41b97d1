package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class SureConfirmClickListener implements View.OnClickListener {
    final ActivitySure activity;
    final Dialog dialog;

    SureConfirmClickListener(ActivitySure activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.selectTranslationCheck();
        dialog.dismiss();
    }
}
