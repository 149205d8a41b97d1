/*
 * Handles the remind-later button. It stores REMIND_ME_LATER as false, closes the dialog, and then
 * asks the activity to show its rate-us dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class RemindLaterClickListener implements View.OnClickListener {
    final ActivityMain activity;
    final SharedPreferences preferences;
    final Dialog dialog;

    RemindLaterClickListener(ActivityMain activity, SharedPreferences preferences, Dialog dialog) {
        this.activity = activity;
        this.preferences = preferences;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor pref = preferences.edit();
        pref.putBoolean("REMIND_ME_LATER", false);
        // apply saves in the background, but the new value can be read back at once.
        pref.apply();
        dialog.dismiss();
        activity.showRateUsDialog();
    }
}
