/*
 * Handles a tap by reading the ACCESS flag from the "Prefs" shared preferences of the owning
 * activity. When the flag is true the tap does nothing. Otherwise the main activity shows its
 * purchase dialog.
 */
package com.miravo.QuranBible;

import android.app.Activity;
import android.view.View;

class AccessCheckClickListener implements View.OnClickListener {
    final BackUpViewHolder owner;

    AccessCheckClickListener(BackUpViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.owner.owner.activity;
        if (activity.getSharedPreferences("Prefs", 0).getBoolean("ACCESS", false)) {
            return;
        }
        // Without ACCESS the tap leads to the purchase dialog, as the other ACCESS checks do.
        BibleQuranApp.mainActivity.showPurchaseDialog();
    }
}
