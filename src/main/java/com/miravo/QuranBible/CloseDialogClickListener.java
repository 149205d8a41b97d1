/*
 * Click listener for the custom sync screen that dismisses the dialog given to its constructor
 * when the view is clicked.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {

    final Dialog dialog;
    CloseDialogClickListener(CustomSyncService activityCustomSync, Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {

        dialog.dismiss();

    }
}
