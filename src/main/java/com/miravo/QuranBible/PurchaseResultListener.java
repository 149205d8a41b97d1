/*
 * Purchase callback for the older in-app billing helper. On a successful premium purchase it sets
 * the same static flag and ACCESS preference as the newer billing listener, passes the purchase
 * token to startOrderStatus and shows a success toast. Failures are only logged.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

class PurchaseResultListener implements util.IabHelper.OnIabPurchaseFinishedListener {
    final ActivityMain activity;

    PurchaseResultListener(ActivityMain outerInstance) {
        this.activity = outerInstance;
    }

    // Callback for when a purchase is finished
    @Override
    public void onIabPurchaseFinished(util.IabResult result, util.Purchase purchase) {
        Log.d("GooglePlay", "part1 " + result);

        // Quit if the billing helper is not available.
        if (activity.billingHelper == null) return;

        // On failure the purchase argument is never read, so it may be null on this path.
        if (result.isFailure()) {
            Log.d("GooglePlay", "Error purchasing: " + result);
        }
        else {
            Log.d("GooglePlay", "part1 2 ");
            Log.d("GooglePlay", "part1 3 ");
            Log.d("part 6 - purchase : ", purchase.getSku().toString());
            // Any other SKU passes through without granting anything; only the log lines run.
            if (purchase.getSku().equals("premium")) {
                Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
                ActivityMain.premiumPurchased = true;
                SharedPreferences settings = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("ACCESS", true);
                editor.apply();
                BibleQuranApp.databaseManager.startOrderStatus(purchase.getToken());
                BibleQuranApp.showToast(BibleQuranApp.currentActivity, activity.getString(R.string.msg_buy_success));
            }
            Log.d("GooglePlay", "part 7 ");
            Log.d("GooglePlay", "part 8 ");
        }

    }
}
