// Stand-in for robotmedia billing Transaction.PurchaseState (obfuscated net.robotmedia.billing.b.d).
package net.robotmedia.billing.b;

public enum d {
    /**
     * The library's PurchaseState also has CANCELLED and REFUNDED.
     */
    PURCHASED
}
