// Stand-in for Play Billing's failure log entry (com.android.billingclient:billing): why a billing call
// failed, which operation it was, and its result.
package com.android.billingclient.api;

public final class BillingLog {
    private final int reason;
    private final int operation;
    private final BillingResult result;

    private BillingLog(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingLog failure(int reason, int operation, BillingResult result) {
        return new BillingLog(reason, operation, result);
    }

    @Override
    public String toString() {
        return "Billing call " + operation + " failed (" + reason + "): " + result.getResponseCode() + " " + result.getDebugMessage();
    }
}
