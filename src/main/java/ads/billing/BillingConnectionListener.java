/*
 * Handles the BillingClient's connection callbacks for AdsBillingManager and clears its connecting
 * flag whichever way the connection ends. Product details go to a PurchaseResultHandler built on
 * the same manager.
 */
package ads.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

/**
 * Billing connection answers. Once set up, the purchases are queried (they restore the remove-ads flag) and the
 * remove-ads product's details are asked for the price card and the purchase button.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final AdsBillingManager manager;

    public BillingConnectionListener(AdsBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        manager.connecting = false;
        // 0 is BillingResponseCode.OK; any other setup result stops here without querying
        // anything.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        AdsBillingManager.queryPurchases(manager);
        // A one-time (INAPP) product, asked for in a single-item list.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.zenmerel.charging").setProductType(BillingClient.ProductType.INAPP).build();
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), new PurchaseResultHandler(manager));
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A dropped connection only clears the flag; nothing reconnects here.
        manager.connecting = false;
    }
}
