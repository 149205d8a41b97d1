package com.miravo.QuranBible;

import android.util.Log;

/**
 * Billing setup callback. When setup completes it asks billingHelper for owned items through
 * inventoryListener.
 */
class BillingSetupListener2 implements util.IabHelper.OnIabSetupFinishedListener {

    final ActivityMain activity;

    BillingSetupListener2(ActivityMain owner) {
        this.activity = owner;
    }

    @Override
    public void onIabSetupFinished(util.IabResult result) {
        Log.d("GooglePlay", "Setup finished.");

        // A failed setup is only logged. The inventory query still runs unless billingHelper has
        // become null.
        if (!result.isSuccess()) {
            Log.d("GooglePlay", "Problem setting up In-app Billing: " + result);
        }
        // Have we been disposed of in the meantime? If so, quit.
        if (activity.billingHelper == null) return;

        // Get an inventory of stuff we own.
        try {
            activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
        } catch (Exception e) {
            Log.d("Google Play", "Error querying inventory. Another async operation in progress.");
        }
    }

}
