// Stand-in for Cafe Bazaar's Inventory (TrivialDrive "util" package, called members only).
package util;

public class Inventory {
    private final Purchase owned;

    Inventory(Purchase owned) {
        this.owned = owned;
    }

    public boolean hasPurchase(String sku) {
        return owned != null && owned.getSku().equals(sku);
    }
}
