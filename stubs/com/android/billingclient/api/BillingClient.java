// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing). No billing service can be
// reached here, so this client is its own plain store: it connects, answers on the main thread as the real client
// does, and owns nothing. Only a test's own call to setPurchaseForTest gives it a purchase; nothing in the app can.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: the store owns productId from now on (acknowledged or not). Only tests call it. */
    public static void setPurchaseForTest(String productId, boolean acknowledged) {
        synchronized (testPurchases) {
            testPurchases.add(new Purchase(productId, "test-token-" + productId, acknowledged));
        }
    }

    /** Test hook: the store owns nothing again. */
    public static void clearPurchasesForTest() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        if (ready && ProductType.INAPP.equals(params.productType)) {
            synchronized (testPurchases) {
                owned.addAll(testPurchases);
            }
        }
        BillingResult answer = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(answer, owned));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        BillingResult answer = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        mainHandler.post(() -> listener.onProductDetailsResponse(answer, details));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else if (TextUtils.isEmpty(params.getPurchaseToken())) {
            code = BillingResponseCode.DEVELOPER_ERROR;
        } else {
            code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (testPurchases) {
                for (Purchase purchase : testPurchases) {
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        purchase.acknowledged = true;
                        code = BillingResponseCode.OK;
                    }
                }
            }
        }
        BillingResult answer = result(code);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /** There is no purchase sheet here: the flow ends at once, with "already owned" or "billing unavailable". */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        int code = BillingResponseCode.BILLING_UNAVAILABLE;
        synchronized (testPurchases) {
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                for (Purchase purchase : testPurchases) {
                    if (purchase.getProducts().contains(item.productDetails.getProductId())) {
                        code = BillingResponseCode.ITEM_ALREADY_OWNED;
                    }
                }
            }
        }
        BillingResult answer = result(code);
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer, null));
        return answer;
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
