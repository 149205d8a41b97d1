/*
 * Click handler that lets the user rate the app only when the network is available. When
 * isNetworkConnected finds no WIFI or MOBILE connection, it shows a localized toast and leaves the
 * dialog open. Otherwise it dismisses the dialog and calls rateApp on the main activity.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class InternetCheckClickListener implements View.OnClickListener {
    final ActivityMain activity;
    final Dialog alert;

    InternetCheckClickListener(ActivityMain activity, Dialog alert) {
        this.activity = activity;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        if (!BibleQuranApp.isNetworkConnected()) {
            // The Persian message is used when the app language is "fa"; every other language gets
            // the English one.
            if(BibleQuranApp.language.equals("fa")) {
                BibleQuranApp.showToast(BibleQuranApp.currentActivity, "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f");
            }else
            {
                BibleQuranApp.showToast(BibleQuranApp.currentActivity, "Internet Connection not Active");
            }
            return;
        }
        alert.dismiss();
        activity.rateApp();
    }
}
