/*
 * Receives purchase updates from the Play Billing client and grants the premium unlock. Each new,
 * purchased and unacknowledged premium purchase is acknowledged through ActivityMain, flagged in
 * the static premiumPurchased field and in the ACCESS preference, reported to the database manager
 * by order id, and confirmed with a toast. Any other result is only logged.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

class BillingPurchasesListener implements com.android.billingclient.api.PurchasesUpdatedListener {

    final ActivityMain activity;
    BillingPurchasesListener(ActivityMain outerInstance)
    {
        this.activity = outerInstance;
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult bRes, List purchases) {

        Log.d("GooglePlay", "onPurchasesUpdated ..."+bRes.getResponseCode()+" --- "+bRes.getDebugMessage());
        // Response code 0 is the Billing library's OK code; with a null purchase list the code
        // falls to the else branch and only logs.
        if (bRes.getResponseCode() == 0
                && purchases != null) {
            for (com.android.billingclient.api.Purchase purchase : (List<com.android.billingclient.api.Purchase>) purchases) {
                // Only the first SKU and the purchase token are read here; they are used for
                // logging and for acknowledgement.
                String skuString=(String) purchase.getSkus().get(0);
                String orderID=purchase.getPurchaseToken();
                Log.d("GooglePlay", "Register purchase with sku: " + skuString + ", token: " + orderID );

                Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
                // A purchase is granted only when all three hold: state 1 (PURCHASED in the
                // Billing library), a premium SKU, and no acknowledgement yet. So a purchase is
                // granted once, and acknowledged purchases that arrive again are skipped.
                if(purchase.getPurchaseState() == 1 && purchase.getSkus().contains("premium") && !purchase.isAcknowledged()) {
                    activity.acknowledgePurchase(orderID);
                    Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
                    ActivityMain.premiumPurchased = true;
                    SharedPreferences settings = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("ACCESS", true);
                    editor.apply();
                    BibleQuranApp.databaseManager.startOrderStatus(purchase.getOrderId());
                    BibleQuranApp.showToast(BibleQuranApp.currentActivity,activity.getString(R.string.msg_buy_success));
                }
            }
        } else {
            if (bRes.getResponseCode() == 1) {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.d("GooglePlay", "error caused by a user cancelling the purchase flow.");
            } else {
                // Handle any other error code.
                Log.d("GooglePlay", "another error done. response code is : "+bRes.getResponseCode());
            }
        }
    }
}
