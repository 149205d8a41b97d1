// Stand-in for Cafe Bazaar's Purchase (TrivialDrive "util" package, called members only).
package util;

public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return "test-token-" + sku;
    }
}
