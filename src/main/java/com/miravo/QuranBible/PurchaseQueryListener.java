/*
 * Receives the result of a Google Play Billing purchase query and grants premium access when an
 * owned purchase lists the "premium" product. The grant sets ActivityMain.premiumPurchased and
 * persists it as ACCESS in "Prefs", the key the similar-verse listener checks.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

/** Callback of queryPurchasesAsync; searches for premium purchase. */
class PurchaseQueryListener implements com.android.billingclient.api.PurchasesResponseListener {

    PurchaseQueryListener(final BillingSetupListener setupListener) {}

    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List purchases) {
        Log.d("GooglePlay", "queryPurchasesAsync done");
        Log.d("GooglePlay", "purchase list :" + purchases.size());
        // The raw list is cast to Purchase elements. Every entry is logged with its first product
        // id and token before the premium test.
        for (com.android.billingclient.api.Purchase item : (List<com.android.billingclient.api.Purchase>) purchases) {
            Log.d("GooglePlay", "Register purchase with sku: " + item.getSkus().get(0) + ", token: " + item.getPurchaseToken());
            Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
            // State 1 is the billing library's PURCHASED value, so a pending purchase does not
            // unlock premium.
            if (item.getPurchaseState() == 1 && item.getSkus().contains("premium")) {
                Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
                // Nothing here sets the flag back to false, so a query without the purchase leaves
                // an earlier ACCESS value in place.
                ActivityMain.premiumPurchased = true;
                SharedPreferences.Editor editor = BibleQuranApp.appContext
                        .getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
                editor.putBoolean("ACCESS", ActivityMain.premiumPurchased);
                // apply() writes the preference in the background without blocking this callback.
                editor.apply();
                Log.d("GooglePlay",
                        "User is " + (ActivityMain.premiumPurchased ? "PREMIUM" : "NOT PREMIUM"));
            }
        }
    }
}
