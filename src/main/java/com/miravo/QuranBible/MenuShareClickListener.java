/*
 * Runs the main activity's shareApp through the menu's MainMenuClickListener, then closes the menu
 * dialog given at construction.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

/**
 * Shares the app, then closes the menu dialog.
 */
class MenuShareClickListener implements View.OnClickListener {
    final MainMenuClickListener owner;
    final Dialog dialog;

    MenuShareClickListener(MainMenuClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.activity.shareApp();
        dialog.dismiss();
    }
}
