/*
 * Receives the billing inventory query result and records whether the "premium" purchase is owned.
 * The result is stored both in the static ActivityMain.premiumPurchased and as the ACCESS flag in
 * "Prefs", which is the flag that AccessCheckClickListener reads.
 */
package com.miravo.QuranBible;

import android.content.SharedPreferences;
import android.util.Log;

class InventoryCallback implements util.IabHelper.QueryInventoryFinishedListener {
    final ActivityMain activity;

    InventoryCallback(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(util.IabResult result, util.Inventory inventory) {
        // If the activity has no billing helper, the result is dropped and nothing is stored.
        if (this.activity.billingHelper == null) {
            return;
        }
        Log.d("GooglePlay", "Query inventory finished.");
        // On failure, the stored ACCESS value and the static premium flag keep whatever they held
        // before.
        if (result.isFailure()) {
            Log.d("GooglePlay", "Failed to query inventory: " + result);
            return;
        }
        Log.d("GooglePlay", "Query inventory was successful.");
        ActivityMain.premiumPurchased = inventory.hasPurchase("premium");
        Log.i("GooglePlay", "premium is " + ActivityMain.premiumPurchased);
        SharedPreferences.Editor editor = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0).edit();
        editor.putBoolean("ACCESS", ActivityMain.premiumPurchased);
        // apply writes to disk asynchronously, but later reads of "Prefs" in this process see the
        // new value at once.
        editor.apply();
        Log.d("GooglePlay", "User is " + (ActivityMain.premiumPurchased ? "PREMIUM" : "NOT PREMIUM"));
        Log.d("GooglePlay", "Initial inventory query finished; enabling main UI.");
    }
}
