/*
 * Purchase-dialog buy handler: it closes the dialog first, then starts the store flow on
 * currentActivity, so the result returns to whichever screen is in front.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;

/**
 * The purchase dialog's buy button: starts the store's purchase flow for "premium" on the screen
 * in front (Bazaar with request code 1101, or Google Play).
 */
class BuyClickListener implements View.OnClickListener {
    final ActivityMain activity;
    final Dialog dialog;

    BuyClickListener(ActivityMain activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The Play branch passes the main screen's skuDetails[0]; the Bazaar branch sends its
        // result to PurchaseResultListener.
        if (BibleQuranApp.bazaarBuild)
            activity.billingHelper.launchPurchaseFlow(BibleQuranApp.currentActivity, "premium", 1101,
                    new PurchaseResultListener(activity), "");
        else
            activity.billingClient.launchBillingFlow(BibleQuranApp.currentActivity,
                    BillingFlowParams.newBuilder().setSkuDetails(activity.skuDetails[0]).build());
    }
}
