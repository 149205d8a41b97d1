package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

/**
 * Updates the activity's selected count, then closes the menu dialog.
 */
class CloseClickListener implements View.OnClickListener {
    final MainMenuClickListener owner;
    final Dialog dialog;

    CloseClickListener(MainMenuClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.activity.updateSelectedCount();
        dialog.dismiss();
    }
}
