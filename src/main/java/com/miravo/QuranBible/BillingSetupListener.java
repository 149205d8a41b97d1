/*
 * Play Billing connection callback for the main screen. On an OK setup it starts two independent
 * asynchronous queries on the owner's client. One asks for the details of the in-app product
 * "premium", answered to SkuDetailsListener. The other asks for existing in-app purchases,
 * answered to PurchaseQueryListener.
 */
package com.miravo.QuranBible;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Play Billing setup callback. When the client is ready it asks for the details of "premium" and
 * for the purchases already made (restore).
 */
class BillingSetupListener implements BillingClientStateListener {
    final ActivityMain owner;

    BillingSetupListener(ActivityMain owner) {
        this.owner = owner;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("GooglePlay", "onBillingSetupFinished: " + billingResult.getResponseCode());
        // Any other response code ends here, so neither the product details nor a restore are
        // requested.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;

        List<String> skuList = new ArrayList<>();
        skuList.add("premium");
        owner.billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP).build(), new SkuDetailsListener(this));
        owner.billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchaseQueryListener(this));
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A disconnect is only logged; nothing here reconnects.
        Log.d("GooglePlay", "billing service disconnected");
    }
}
