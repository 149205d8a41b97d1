package com.miravo.QuranBible;

import android.util.Log;

/**
 * Only logs the acknowledgement result; no app state changes.
 */
class PurchaseAcknowledgeListener implements com.android.billingclient.api.c_2 {
    PurchaseAcknowledgeListener(ActivityMain activity) {
    }

    @Override
    public void a(com.android.billingclient.api.k billingResult) {
        Log.d("GooglePlay", "acknowledgePurchase: " + billingResult.b() + " " + billingResult.a());
    }
}
