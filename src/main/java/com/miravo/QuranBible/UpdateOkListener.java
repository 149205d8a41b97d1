/*
 * Closes the given dialog when tapped. The activity passed to the constructor is not stored.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class UpdateOkListener implements View.OnClickListener {
    final Dialog dialog;

    UpdateOkListener(ActivityMain activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
