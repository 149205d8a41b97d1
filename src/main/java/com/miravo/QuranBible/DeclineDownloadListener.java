/*
 * Handles the click that skips a translation download on the sura screen: it reruns the activity's
 * translation check and then closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DeclineDownloadListener implements View.OnClickListener {
    final ActivitySure activity;
    final Dialog dialog;

    DeclineDownloadListener(ActivitySure activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The check runs while the dialog is still showing; dismiss comes after it.
        activity.selectTranslationCheck();
        dialog.dismiss();
    }
}
