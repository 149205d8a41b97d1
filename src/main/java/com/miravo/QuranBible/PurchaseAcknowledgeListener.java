/*
 * Callback for a Play Billing purchase acknowledgement. It only logs the response code and debug
 * message under the GooglePlay tag.
 */
package com.miravo.QuranBible;

import android.util.Log;

class PurchaseAcknowledgeListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    PurchaseAcknowledgeListener(ActivityMain activity) {
    }

    @Override
    public void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult billingResult) {
        Log.d("GooglePlay", "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }
}
