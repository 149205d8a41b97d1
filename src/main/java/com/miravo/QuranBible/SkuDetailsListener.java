/*
 * Receives Play Billing product details. It logs the billing result, then the first product's id,
 * price, title and description, and stores that first entry in owner.owner.skuDetails[0].
 */
package com.miravo.QuranBible;

import android.util.Log;

import java.util.List;

class SkuDetailsListener implements com.android.billingclient.api.SkuDetailsResponseListener {
    final BillingSetupListener owner;
    SkuDetailsListener(BillingSetupListener owner) {
        this.owner = owner;
    }
    @Override
    public void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult,
                  List<com.android.billingclient.api.SkuDetails> skuDetails) {

        Log.e("GooglePlay", "onSkuDetailsResponse done. billing Result :" + billingResult);

        // an error response or an unknown product delivers no details
        if (skuDetails == null || skuDetails.isEmpty())
            return;

        Log.e("GooglePlay", "skuDetails[0] :" + skuDetails.get(0).getSku());
        Log.e("GooglePlay", "skuDetails[0] :" + skuDetails.get(0).getPrice());
        Log.e("GooglePlay", "skuDetails[0] :" + skuDetails.get(0).getTitle());
        Log.e("GooglePlay", "skuDetails[0] :" + skuDetails.get(0).getDescription());

        // Only the first product is kept, and each non-empty response overwrites slot 0. An empty
        // or null response returns earlier and leaves any previous value in place.
        owner.owner.skuDetails[0] = skuDetails.get(0);

    }
}
