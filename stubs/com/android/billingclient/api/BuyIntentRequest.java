// Stand-in for Play Billing's buy-intent request (com.android.billingclient:billing). There is no store
// service to ask: the stand-in's own store answers, with "already owned" for a test purchase and
// "billing unavailable" otherwise, and never with a buy intent.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentRequest implements Callable<Bundle> {
    private final String productId;

    public BuyIntentRequest(BillingClient client, int apiVersion, String productId, String productType, BillingFlowParams flowParams, Bundle extras) {
        this.productId = productId;
    }

    public BuyIntentRequest(BillingClient client, String productId, String productType, int apiVersion) {
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        int code = BillingClient.buyResponse(productId);
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", code);
        response.putString("DEBUG_MESSAGE", code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ? "Item already owned." : "Billing is unavailable here.");
        return response;
    }
}
