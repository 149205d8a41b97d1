// Stand-in for Google Play Billing's SkuDetails (called members only): the store lists each asked product.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Empty in this stub; Play Billing returns the formatted local price.
     */
    public String getPrice() {
        return "";
    }

    public String getTitle() {
        return sku;
    }

    public String getDescription() {
        return "";
    }
}
