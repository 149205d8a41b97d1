/*
 * Dismisses the dialog it was built with each time the view it is attached to is clicked.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DismissClickListener3 implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener3(CustomSyncService database, Dialog paramDialog) {
        dialog = paramDialog;
    }

    @Override
    public void onClick(View paramView) {
        dialog.dismiss();
    }
}
