// Stand-in for robotmedia billing BillingRequest.ResponseCode (obfuscated net.robotmedia.billing.k): the one answer given.
package net.robotmedia.billing;

public enum k {
    /**
     * The library's ResponseCode also has RESULT_OK and RESULT_USER_CANCELED, among others.
     */
    RESULT_BILLING_UNAVAILABLE
}
