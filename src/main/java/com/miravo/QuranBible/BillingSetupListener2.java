package com.miravo.QuranBible;

import android.util.Log;

/**
 * Billing setup callback. When setup completes it asks billingHelper for owned items through
 * inventoryListener.
 */
class BillingSetupListener2 implements util.i {

    final ActivityMain activity;

    BillingSetupListener2(ActivityMain owner) {
        this.activity = owner;
    }

    @Override
    public void a(util.l result) {
        Log.d("GooglePlay", "Setup finished.");

        // A failed setup is only logged. The inventory query still runs unless billingHelper has
        // become null.
        if (!result.c()) {
            Log.d("GooglePlay", "Problem setting up In-app Billing: " + result);
        }
        // Have we been disposed of in the meantime? If so, quit.
        if (activity.billingHelper == null) return;

        // Get an inventory of stuff we own.
        try {
            activity.billingHelper.u(activity.inventoryListener);
        } catch (Exception e) {
            Log.d("Google Play", "Error querying inventory. Another async operation in progress.");
        }
    }

}
