// Stand-in for Google Play Billing's BillingClient (v4 API, called members only): no Play Store here, so nothing is ever bought unless a test sets testPurchased.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** Test hook: only a test's own call sets this; then the store owns and sells "premium". */
    public static boolean testPurchased;

    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        // Setup always reports OK in this stub, while Play Billing connects to the Play Store
        // service and can fail.
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        final List<SkuDetails> details = new ArrayList<>();
        // Every requested SKU gets details here, unlike Play Billing, which returns only products
        // the store knows.
        for (String sku : params.skus) details.add(new SkuDetails(sku));
        handler.post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener purchasesListener) {
        final List<Purchase> owned = testPurchased
                ? Collections.singletonList(new Purchase("premium", true)) : new ArrayList<>();
        handler.post(() -> purchasesListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    /** Unpaid: the flow ends as a cancelled purchase with no purchase list. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = testPurchased
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.USER_CANCELED, "no Play Store here");
        final List<Purchase> bought = testPurchased
                ? Collections.singletonList(new Purchase(params.skuDetails.getSku(), false)) : null;
        handler.post(() -> listener.onPurchasesUpdated(result, bought));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        // Acknowledgement always succeeds in this stub, unlike Play Billing, which sends the token
        // to the store.
        handler.post(() -> ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }
}
